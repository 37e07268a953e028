/*
 * Supplies a RoomStatusContract.RoomStatusView from ChatRoomOnlineAndRoyalModule.provideView,
 * asking the module again on each get(). ChatRoomOnlineAndRoyalFactory draws the matching
 * RoomStatusApi from the same module class.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomOnlineAndRoyalDelegateFactory implements Factory<RoomStatusContract.RoomStatusView> {
  private final ChatRoomOnlineAndRoyalModule module;

  public ChatRoomOnlineAndRoyalDelegateFactory(ChatRoomOnlineAndRoyalModule module) {
    this.module = module;
  }

  public static ChatRoomOnlineAndRoyalDelegateFactory create(ChatRoomOnlineAndRoyalModule module) {
    return new ChatRoomOnlineAndRoyalDelegateFactory(module);
  }

  public static RoomStatusContract.RoomStatusView provideChatRoomOnlineAndRoyalDelegate(
      ChatRoomOnlineAndRoyalModule instance) {
    // checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomStatusContract.RoomStatusView get() {
    return provideChatRoomOnlineAndRoyalDelegate(module);
  }
}
