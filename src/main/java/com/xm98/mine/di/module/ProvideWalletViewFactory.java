/*
 * Factory that returns the WalletView supplied by MineWalletModule.provideMineWalletComponent on
 * each get. A null from the module is thrown as a NullPointerException carrying the message shown.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.WalletContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWalletViewFactory implements Factory<WalletContract2.WalletView> {
  private final MineWalletModule module;

  public ProvideWalletViewFactory(MineWalletModule module) {
    this.module = module;
  }

  @Override
  public WalletContract2.WalletView get() {
    return provideWalletView(module);
  }

  /**
   * Wraps the module without calling it.
   */
  public static ProvideWalletViewFactory create(MineWalletModule module) {
    return new ProvideWalletViewFactory(module);
  }

  public static WalletContract2.WalletView provideWalletView(MineWalletModule instance) {
    return Preconditions.checkNotNull(instance.provideMineWalletComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
