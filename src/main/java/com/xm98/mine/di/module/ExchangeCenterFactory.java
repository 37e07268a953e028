/*
 * Dagger factory that supplies WalletContract.WalletModel by passing an ExchangeCenterModel from
 * its provider to ExchangeCenterModule.bindModel. get gathers the module and a model, and the
 * static method performs the call and the null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.WalletContract;
import com.xm98.mine.model.ExchangeCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeCenterFactory implements Factory<WalletContract.WalletModel> {
  private final ExchangeCenterModule module;

  private final Provider<ExchangeCenterModel> exchangeCenterModelProvider;

  public ExchangeCenterFactory(ExchangeCenterModule module,
      Provider<ExchangeCenterModel> exchangeCenterModelProvider) {
    this.module = module;
    this.exchangeCenterModelProvider = exchangeCenterModelProvider;
  }

  public static ExchangeCenterFactory create(ExchangeCenterModule module,
      Provider<ExchangeCenterModel> exchangeCenterModelProvider) {
    return new ExchangeCenterFactory(module, exchangeCenterModelProvider);
  }

  public static WalletContract.WalletModel provideWalletModel(ExchangeCenterModule instance,
      ExchangeCenterModel model) {
    WalletContract.WalletModel instance2 = instance.bindModel(model);
    // A module returning null fails here with a NullPointerException instead of giving the
    // presenter a null model.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletContract.WalletModel get() {
    // Each call reads the model provider again; caching, if any, sits in the component that wraps
    // this factory.
    return provideWalletModel(module, exchangeCenterModelProvider.get());
  }
}
