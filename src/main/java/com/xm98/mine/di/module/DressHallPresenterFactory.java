/*
 * Provides DressShopContract.DressShopModel by taking a DressHallModel from its provider and
 * passing it to DressHallModule.provideDressHallModel. get() fetches a fresh value from the
 * provider on every call and routes it through the static provide method, which refuses a null
 * result.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.DressShopContract;
import com.xm98.mine.model.DressHallModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DressHallPresenterFactory implements Factory<DressShopContract.DressShopModel> {
  private final DressHallModule module;

  private final Provider<DressHallModel> dressHallModelProvider;

  public DressHallPresenterFactory(DressHallModule module,
      Provider<DressHallModel> dressHallModelProvider) {
    this.module = module;
    this.dressHallModelProvider = dressHallModelProvider;
  }

  public static DressHallPresenterFactory create(DressHallModule module,
      Provider<DressHallModel> dressHallModelProvider) {
    return new DressHallPresenterFactory(module, dressHallModelProvider);
  }

  public static DressShopContract.DressShopModel provideDressHallPresenter(DressHallModule module,
      DressHallModel dressHallModel) {
    // provideDressHallModel returns its argument as is, so a null here can only come from the
    // provider; it becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDressHallModel(dressHallModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DressShopContract.DressShopModel get() {
    return provideDressHallPresenter(module, dressHallModelProvider.get());
  }
}
