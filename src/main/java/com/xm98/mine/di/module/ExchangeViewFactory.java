/*
 * Dagger factory returning the WalletView that ExchangeCenterModule holds, fetched through its
 * getView method, with a null result turned into a NullPointerException.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeViewFactory implements Factory<WalletContract.WalletView> {
  private final ExchangeCenterModule module;

  public ExchangeViewFactory(ExchangeCenterModule module) {
    this.module = module;
  }

  public static ExchangeViewFactory create(ExchangeCenterModule module) {
    return new ExchangeViewFactory(module);
  }

  public static WalletContract.WalletView provideWalletView(ExchangeCenterModule instance) {
    WalletContract.WalletView instance2 = instance.getView();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletContract.WalletView get() {
    // Takes the same module type as ExchangeCenterFactory, so one module instance can supply both
    // the view and the model of the exchange screen.
    return provideWalletView(module);
  }
}
