/*
 * Dagger factory that supplies RoomDressModel2 by passing a RoomDressModel from its provider into
 * RoomDressModule.provideModel. get supplies the arguments, and the static method does the call
 * and the null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.RoomDressContract;
import com.xm98.mine.model.RoomDressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDressFactory implements Factory<RoomDressContract.RoomDressModel2> {
  private final RoomDressModule module;

  private final Provider<RoomDressModel> roomDressModelProvider;

  public RoomDressFactory(RoomDressModule module, Provider<RoomDressModel> roomDressModelProvider) {
    this.module = module;
    this.roomDressModelProvider = roomDressModelProvider;
  }

  public static RoomDressFactory create(RoomDressModule module, Provider<RoomDressModel> roomDressModelProvider) {
    return new RoomDressFactory(module, roomDressModelProvider);
  }

  public static RoomDressContract.RoomDressModel2 provideRoomDressModel(RoomDressModule instance,
      RoomDressModel model) {
    RoomDressContract.RoomDressModel2 instance2 = instance.provideModel(model);
    // A module returning null fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomDressContract.RoomDressModel2 get() {
    // Shares RoomDressModule with DressListFactory, so one module can supply both the view and the
    // model; the provider is read on each call.
    return provideRoomDressModel(module, roomDressModelProvider.get());
  }
}
