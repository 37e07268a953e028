/*
 * Supplies a RoomTypedBannerContract.RoomTypedBannerApi by fetching a HomePartyOfficialModel from
 * modelProvider and passing it to HomePartyOfficialModule.provideModel. The static
 * provideHomePartyOfficial carries the logic, and get() feeds it the module stored at construction
 * plus a fresh provider lookup. The same module class backs ChatRoomOfficialListFactory for the
 * matching view.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomTypedBannerContract;
import com.xm98.chatroom.model.HomePartyOfficialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePartyOfficialFactory implements Factory<RoomTypedBannerContract.RoomTypedBannerApi>{
  private final HomePartyOfficialModule module;

  /**
   * Asked for a model on every get(); this class holds no model itself.
   */
  private final Provider<HomePartyOfficialModel> modelProvider;

  public HomePartyOfficialFactory(HomePartyOfficialModule module,
                                  Provider<HomePartyOfficialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomePartyOfficialFactory create(HomePartyOfficialModule module,
                                                Provider<HomePartyOfficialModel> modelProvider) {
    return new HomePartyOfficialFactory(module, modelProvider);
  }

  public static RoomTypedBannerContract.RoomTypedBannerApi provideHomePartyOfficial(HomePartyOfficialModule instance,
                                                                                    HomePartyOfficialModel model) {
    // Throws a NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public  RoomTypedBannerContract.RoomTypedBannerApi get() {
    return provideHomePartyOfficial(module, modelProvider.get());
  }
}
