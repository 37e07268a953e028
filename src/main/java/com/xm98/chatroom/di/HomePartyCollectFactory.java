/*
 * Supplies a RoomBannerContract.RoomBannerApi by taking a HomePartyCollectModel from modelProvider
 * and passing it to HomePartyCollectModule.provideModel on each get(). The same module class also
 * backs ChatRoomListFactory, which supplies the matching RoomBannerView<ChatRoom>.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomBannerContract;
import com.xm98.chatroom.model.HomePartyCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePartyCollectFactory implements Factory<RoomBannerContract.RoomBannerApi> {
  private final HomePartyCollectModule module;

  private final Provider<HomePartyCollectModel> modelProvider;

  public HomePartyCollectFactory(HomePartyCollectModule module, Provider<HomePartyCollectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomePartyCollectFactory create(HomePartyCollectModule module,
      Provider<HomePartyCollectModel> modelProvider) {
    return new HomePartyCollectFactory(module, modelProvider);
  }

  public static RoomBannerContract.RoomBannerApi provideHomePartyCollect(HomePartyCollectModule instance,
      HomePartyCollectModel model) {
    // Throws a NullPointerException with this message when provideModel returns null, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomBannerContract.RoomBannerApi get() {
    return provideHomePartyCollect(module, modelProvider.get());
  }
}
