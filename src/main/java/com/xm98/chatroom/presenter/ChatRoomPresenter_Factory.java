/*
 * Builds ChatRoomPresenter instances for Dagger: get() runs the two-argument constructor with the
 * treasure model and view, then sets mOperationPresenter through
 * ChatRoomPresenter_MembersInjector. newInstance covers only the constructor step, so a caller
 * using it directly gets a presenter whose operation presenter is still unset. The three providers
 * are held for the factory's lifetime and each is queried once per get().
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.contract.ChatRoomTreasureContract;
import com.xm98.common.presenter.UserOperationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomPresenter_Factory implements Factory<ChatRoomPresenter> {
  private final Provider<ChatRoomTreasureContract.TreasureApi> modelProvider;

  private final Provider<ChatRoomTreasureContract.TreasureView> viewProvider;

  private final Provider<UserOperationPresenter> operationPresenterProvider;

  public ChatRoomPresenter_Factory(
      Provider<ChatRoomTreasureContract.TreasureApi> modelProvider,
      Provider<ChatRoomTreasureContract.TreasureView> viewProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.operationPresenterProvider = operationPresenterProvider;
  }

  public static ChatRoomPresenter_Factory create(
      Provider<ChatRoomTreasureContract.TreasureApi> modelProvider,
      Provider<ChatRoomTreasureContract.TreasureView> viewProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    return new ChatRoomPresenter_Factory(modelProvider, viewProvider, operationPresenterProvider);
  }

  public static ChatRoomPresenter newInstance(ChatRoomTreasureContract.TreasureApi model,
      ChatRoomTreasureContract.TreasureView view) {
    return new ChatRoomPresenter(model, view);
  }

  @Override
  public ChatRoomPresenter get() {
    // Model and view are fetched before construction, but the operation presenter is set only
    // after the constructor returns, so the constructor cannot see it.
    ChatRoomPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChatRoomPresenter_MembersInjector.injectOperationPresenter(instance, operationPresenterProvider.get());
    return instance;
  }
}
