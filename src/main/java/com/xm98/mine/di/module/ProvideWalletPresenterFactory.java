/*
 * Factory for the WalletModel. get obtains a MineWalletModel from its Provider and passes it to
 * MineWalletModule.provideMineWalletModel. A null from the module becomes a NullPointerException,
 * so get either returns a value or throws.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.WalletContract2;
import com.xm98.mine.model.MineWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWalletPresenterFactory implements Factory<WalletContract2.WalletModel> {
  private final MineWalletModule module;

  private final Provider<MineWalletModel> modelProvider;

  public ProvideWalletPresenterFactory(MineWalletModule module,
      Provider<MineWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletContract2.WalletModel get() {
    // The Provider runs first on each call; the module only receives the model it produced.
    return provideWalletPresenter(module, modelProvider.get());
  }

  public static ProvideWalletPresenterFactory create(MineWalletModule module,
      Provider<MineWalletModel> modelProvider) {
    return new ProvideWalletPresenterFactory(module, modelProvider);
  }

  public static WalletContract2.WalletModel provideWalletPresenter(MineWalletModule instance,
      MineWalletModel model) {
    return Preconditions.checkNotNull(instance.provideMineWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
