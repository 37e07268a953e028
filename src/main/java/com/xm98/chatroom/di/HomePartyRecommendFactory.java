/*
 * Binds HomeRecommendContract.HomeRecommendApi. get() fetches a HomePartyRecommendModel from its
 * provider and hands it to HomePartyRecommendModule.provideModel, whose result is returned after a
 * null check. The same kind of module backs ChatRoomFactory, which supplies the matching view.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.HomeRecommendContract;
import com.xm98.chatroom.model.HomePartyRecommendModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePartyRecommendFactory implements Factory<HomeRecommendContract.HomeRecommendApi> {
  private final HomePartyRecommendModule module;

  /**
   * This provider is queried on every get(). The factory keeps no instance of its own, so reuse
   * across calls depends on the provider given here.
   */
  private final Provider<HomePartyRecommendModel> modelProvider;

  public HomePartyRecommendFactory(HomePartyRecommendModule module,
      Provider<HomePartyRecommendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomePartyRecommendFactory create(HomePartyRecommendModule module,
      Provider<HomePartyRecommendModel> modelProvider) {
    return new HomePartyRecommendFactory(module, modelProvider);
  }

  public static HomeRecommendContract.HomeRecommendApi provideHomePartyRecommend(
      HomePartyRecommendModule instance, HomePartyRecommendModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeRecommendContract.HomeRecommendApi get() {
    return provideHomePartyRecommend(module, modelProvider.get());
  }
}
