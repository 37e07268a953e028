/*
 * Sets the hostOperateModel field on an existing ChatRoomModel. The instance form, made by create,
 * resolves its stored provider in injectMembers and passes the result to the static setter.
 * ChatRoomModelFactory calls that setter directly after construction.
 */
package com.xm98.chatroom.model;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatRoomModelMembersInjector implements MembersInjector<ChatRoomModel> {
  private final Provider<HostOperateModel> hostOperateModelProvider;

  public ChatRoomModelMembersInjector(Provider<HostOperateModel> hostOperateModelProvider) {
    this.hostOperateModelProvider = hostOperateModelProvider;
  }

  public static MembersInjector<ChatRoomModel> create(
      Provider<HostOperateModel> hostOperateModelProvider) {
    return new ChatRoomModelMembersInjector(hostOperateModelProvider);
  }

  @Override
  public void injectMembers(ChatRoomModel instance) {
    injectHostOperateModel(instance, hostOperateModelProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.ChatRoomModel.mHostOperateModel")
  public static void injectHostOperateModel(ChatRoomModel instance,
      HostOperateModel mHostOperateModel) {
    // Plain assignment: injecting again replaces the previous HostOperateModel, and a null
    // argument clears it.
    instance.hostOperateModel = mHostOperateModel;
  }
}
