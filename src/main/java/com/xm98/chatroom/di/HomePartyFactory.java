/*
 * Supplies a HomeTabContract.Model by pulling a HomePartyModel from modelProvider and passing it
 * to HomePartyModule.asHomeParty, which returns the same object typed as the interface. Nothing is
 * cached here, and each get() queries the provider again.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.HomeTabContract;
import com.xm98.chatroom.model.HomePartyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePartyFactory implements Factory<HomeTabContract.Model> {
  private final HomePartyModule module;

  private final Provider<HomePartyModel> modelProvider;

  public HomePartyFactory(HomePartyModule module, Provider<HomePartyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomePartyFactory create(HomePartyModule module,
      Provider<HomePartyModel> modelProvider) {
    return new HomePartyFactory(module, modelProvider);
  }

  public static HomeTabContract.Model provideHomeParty(HomePartyModule instance,
      HomePartyModel model) {
    // Because asHomeParty returns its argument, this throws only if modelProvider returned null.
    return Preconditions.checkNotNull(instance.asHomeParty(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeTabContract.Model get() {
    return provideHomeParty(module, modelProvider.get());
  }
}
