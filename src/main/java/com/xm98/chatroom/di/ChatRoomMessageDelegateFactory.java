/*
 * Supplies the RoomGeneralContract.View stored in ChatRoomMessageModule by calling its getDelegate
 * on every get(); the module returns the view it was built with.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomGeneralContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomMessageDelegateFactory implements Factory<RoomGeneralContract.View> {
  private final ChatRoomMessageModule module;

  public ChatRoomMessageDelegateFactory(ChatRoomMessageModule module) {
    this.module = module;
  }

  public static ChatRoomMessageDelegateFactory create(ChatRoomMessageModule module) {
    return new ChatRoomMessageDelegateFactory(module);
  }

  public static RoomGeneralContract.View provideChatRoomMessageDelegate(
      ChatRoomMessageModule instance) {
    // getDelegate returns the constructor argument as is, so a module built with a null view makes
    // this throw a NullPointerException when get() runs.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomGeneralContract.View get() {
    return provideChatRoomMessageDelegate(module);
  }
}
