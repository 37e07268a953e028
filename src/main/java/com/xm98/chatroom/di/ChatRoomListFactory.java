/*
 * Supplies the RoomBannerContract.RoomBannerView<ChatRoom> that HomePartyCollectModule.provideView
 * returns. get() delegates to the static provideChatRoomList, which can also be called directly
 * with any module instance.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomBannerContract;
import com.xm98.common.bean.ChatRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomListFactory implements Factory<RoomBannerContract.RoomBannerView<ChatRoom>> {
  private final HomePartyCollectModule module;

  public ChatRoomListFactory(HomePartyCollectModule module) {
    this.module = module;
  }

  public static ChatRoomListFactory create(HomePartyCollectModule module) {
    return new ChatRoomListFactory(module);
  }

  public static RoomBannerContract.RoomBannerView<ChatRoom> provideChatRoomList(
      HomePartyCollectModule instance) {
    // If the module yields null, checkNotNull raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomBannerContract.RoomBannerView<ChatRoom> get() {
    return provideChatRoomList(module);
  }
}
