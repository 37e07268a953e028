/*
 * Dagger factory that supplies the RoomDressView of Dress items by calling
 * RoomDressModule.provideView; a null from the module is rejected with a NullPointerException.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.Dress;
import com.xm98.mine.contract.RoomDressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DressListFactory implements Factory<RoomDressContract.RoomDressView<Dress>> {
  private final RoomDressModule module;

  public DressListFactory(RoomDressModule module) {
    this.module = module;
  }

  public static DressListFactory create(RoomDressModule module) {
    return new DressListFactory(module);
  }

  public static RoomDressContract.RoomDressView<Dress> provideRoomDressView(RoomDressModule instance) {
    RoomDressContract.RoomDressView<Dress> instance2 = instance.provideView();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomDressContract.RoomDressView<Dress> get() {
    // Delegates to the static method, so generated components get the same null check whichever
    // path they use.
    return provideRoomDressView(module);
  }
}
