/*
 * Injects one value, a ChatRoomModel, into an existing RoomProfilePresenter; injectMembers takes
 * it from the provider and calls the static injectChatRoomModel, the same setter
 * RoomProfilePresenter_Factory uses after construction.
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.model.ChatRoomModel;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RoomProfilePresenter_MembersInjector
    implements MembersInjector<RoomProfilePresenter> {
  private final Provider<ChatRoomModel> chatRoomModelProvider;

  public RoomProfilePresenter_MembersInjector(
      Provider<ChatRoomModel> chatRoomModelProvider) {
    this.chatRoomModelProvider = chatRoomModelProvider;
  }

  public static MembersInjector<RoomProfilePresenter> create(
      Provider<ChatRoomModel> chatRoomModelProvider) {
    return new RoomProfilePresenter_MembersInjector(chatRoomModelProvider);
  }

  @Override
  public void injectMembers(RoomProfilePresenter instance) {
    injectChatRoomModel(instance, chatRoomModelProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RoomProfilePresenter.mChatRoomModel")
  public static void injectChatRoomModel(RoomProfilePresenter instance,
      ChatRoomModel chatRoomModel) {
    // Plain assignment to the presenter's chatRoomModel field; a null passed in is stored as is.
    instance.chatRoomModel = chatRoomModel;
  }
}
