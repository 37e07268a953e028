/*
 * Supplies a RoomTypeContract.RoomTypeView<HotPartyInfo> from HomePartyHotModule.provideView,
 * consulting the module on every get() and keeping nothing itself.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.bean.HotPartyInfo;
import com.xm98.chatroom.contract.RoomTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotPartyInfoFactory implements Factory<RoomTypeContract.RoomTypeView<HotPartyInfo>> {
  private final HomePartyHotModule module;

  public HotPartyInfoFactory(HomePartyHotModule module) {
    this.module = module;
  }

  public static HotPartyInfoFactory create(HomePartyHotModule module) {
    return new HotPartyInfoFactory(module);
  }

  public static RoomTypeContract.RoomTypeView<HotPartyInfo> provideHotPartyInfo(
      HomePartyHotModule instance) {
    // If provideView returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomTypeContract.RoomTypeView<HotPartyInfo> get() {
    return provideHotPartyInfo(module);
  }
}
