/*
 * Builds ChatRoomFragmentPresenter by its constructor alone, passing a model and a view taken from
 * two providers. Unlike the other factories here, it sets no fields after construction.
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.contract.ChatRoomContract;
import com.xm98.chatroom.contract.ChatRoomViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomFragmentPresenterFactory implements Factory<ChatRoomFragmentPresenter> {
  private final Provider<ChatRoomContract.ChatRoomApi> modelProvider;

  private final Provider<ChatRoomViewGroup.ChatRoomViewLink> viewProvider;

  public ChatRoomFragmentPresenterFactory(Provider<ChatRoomContract.ChatRoomApi> modelProvider,
      Provider<ChatRoomViewGroup.ChatRoomViewLink> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static ChatRoomFragmentPresenterFactory create(
      Provider<ChatRoomContract.ChatRoomApi> modelProvider,
      Provider<ChatRoomViewGroup.ChatRoomViewLink> viewProvider) {
    return new ChatRoomFragmentPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Static, so a caller that already holds a model and a view can build a presenter without
   * providers. get delegates here.
   */
  public static ChatRoomFragmentPresenter newInstance(ChatRoomContract.ChatRoomApi model,
      ChatRoomViewGroup.ChatRoomViewLink view) {
    return new ChatRoomFragmentPresenter(model, view);
  }

  @Override
  public ChatRoomFragmentPresenter get() {
    // The model provider is read before the view provider, because Java evaluates arguments left
    // to right.
    return newInstance(modelProvider.get(), viewProvider.get());
  }
}
