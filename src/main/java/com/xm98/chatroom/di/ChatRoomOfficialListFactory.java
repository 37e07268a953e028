/*
 * Supplies the RoomTypedBannerContract.RoomTypedBannerView<ChatRoom> that
 * HomePartyOfficialModule.provideView exposes. The static provideChatRoomOfficialList does the
 * work, and get() passes it the module held since construction.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomTypedBannerContract;
import com.xm98.common.bean.ChatRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomOfficialListFactory implements Factory<RoomTypedBannerContract.RoomTypedBannerView<ChatRoom>> {
  /**
   * Fixed at construction; every get() reads the view through this same module instance.
   */
  private final HomePartyOfficialModule module;

  public ChatRoomOfficialListFactory(HomePartyOfficialModule module) {
    this.module = module;
  }

  public static ChatRoomOfficialListFactory create(HomePartyOfficialModule module) {
    return new ChatRoomOfficialListFactory(module);
  }

  public static RoomTypedBannerContract.RoomTypedBannerView<ChatRoom> provideChatRoomOfficialList(
          HomePartyOfficialModule instance) {
    // Throws a NullPointerException with this message if provideView yields null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomTypedBannerContract.RoomTypedBannerView<ChatRoom> get() {
    return provideChatRoomOfficialList(module);
  }
}
