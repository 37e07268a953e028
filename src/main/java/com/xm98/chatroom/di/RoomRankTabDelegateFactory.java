/*
 * Supplies the RoomMemberContract.View that RoomRankTabModule was constructed with, read through
 * getDelegate on each get().
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomRankTabDelegateFactory implements Factory<RoomMemberContract.View> {
  private final RoomRankTabModule module;

  public RoomRankTabDelegateFactory(RoomRankTabModule module) {
    this.module = module;
  }

  public static RoomRankTabDelegateFactory create(RoomRankTabModule module) {
    return new RoomRankTabDelegateFactory(module);
  }

  public static RoomMemberContract.View provideRoomRankTabDelegate(RoomRankTabModule instance) {
    // A module built with a null view makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomMemberContract.View get() {
    return provideRoomRankTabDelegate(module);
  }
}
