/*
 * Exposes the DressShopView held by a DressHallModule as a Dagger Factory. get() delegates to the
 * static provide method, so both paths read provideDressHallComponent() and apply the same null
 * check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.DressShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DressHallComponentFactory implements Factory<DressShopContract.DressShopView> {
  private final DressHallModule module;

  public DressHallComponentFactory(DressHallModule module) {
    this.module = module;
  }

  public static DressHallComponentFactory create(DressHallModule module) {
    return new DressHallComponentFactory(module);
  }

  public static DressShopContract.DressShopView provideDressHallComponent(DressHallModule module) {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideDressHallComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DressShopContract.DressShopView get() {
    return provideDressHallComponent(module);
  }
}
