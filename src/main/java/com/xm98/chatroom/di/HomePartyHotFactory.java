/*
 * Supplies a RoomTypeContract.RoomTypeApi by taking a HomePartyHotModel from modelProvider and
 * handing it to HomePartyHotModule.provideModel. HotPartyInfoFactory draws the matching
 * RoomTypeView<HotPartyInfo> from the same module class.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomTypeContract;
import com.xm98.chatroom.model.HomePartyHotModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePartyHotFactory implements Factory<RoomTypeContract.RoomTypeApi> {
  private final HomePartyHotModule module;

  /**
   * Looked up once per get(); how long the model lives is set by however this provider is bound.
   */
  private final Provider<HomePartyHotModel> modelProvider;

  public HomePartyHotFactory(HomePartyHotModule module, Provider<HomePartyHotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomePartyHotFactory create(HomePartyHotModule module,
      Provider<HomePartyHotModel> modelProvider) {
    return new HomePartyHotFactory(module, modelProvider);
  }

  public static RoomTypeContract.RoomTypeApi provideHomePartyHot(HomePartyHotModule instance,
      HomePartyHotModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomTypeContract.RoomTypeApi get() {
    return provideHomePartyHot(module, modelProvider.get());
  }
}
