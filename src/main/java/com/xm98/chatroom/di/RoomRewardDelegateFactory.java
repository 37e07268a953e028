/*
 * Supplies the RoomSeatContract.View that RoomRewardModule was constructed with, read through
 * getDelegate on every get().
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomSeatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomRewardDelegateFactory implements Factory<RoomSeatContract.View> {
  private final RoomRewardModule module;

  public RoomRewardDelegateFactory(RoomRewardModule module) {
    this.module = module;
  }

  public static RoomRewardDelegateFactory create(RoomRewardModule module) {
    return new RoomRewardDelegateFactory(module);
  }

  public static RoomSeatContract.View provideRoomRewardDelegate(RoomRewardModule instance) {
    // getDelegate returns the constructor argument, so a null view fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomSeatContract.View get() {
    return provideRoomRewardDelegate(module);
  }
}
