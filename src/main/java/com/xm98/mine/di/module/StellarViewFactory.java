/*
 * Dagger factory returning the StellarHobbyView that MyStellarModule holds, fetched through
 * getView, with a null result rejected by a NullPointerException.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.StellarHobbyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StellarViewFactory
    implements Factory<StellarHobbyContract.StellarHobbyView> {
  private final MyStellarModule module;

  public StellarViewFactory(MyStellarModule module) {
    this.module = module;
  }

  public static StellarViewFactory create(MyStellarModule module) {
    return new StellarViewFactory(module);
  }

  public static StellarHobbyContract.StellarHobbyView provideStellarHobbyView(
      MyStellarModule instance) {
    StellarHobbyContract.StellarHobbyView instance2 = instance.getView();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StellarHobbyContract.StellarHobbyView get() {
    // Shares MyStellarModule with MyStellarFactory, so a component can get the hobby view and
    // model from one module instance.
    return provideStellarHobbyView(module);
  }
}
