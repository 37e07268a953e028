/*
 * Factory that supplies the PayView returned by GotoPayModule.provideGotoPayComponent each time
 * get is called. A null result is turned into a NullPointerException with the message shown.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMinePageFactory implements Factory<PayContract.PayView> {
  private final GotoPayModule module;

  public ProvideMinePageFactory(GotoPayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.PayView get() {
    return provideMinePage(module);
  }

  /**
   * Creates the factory around the module without calling it.
   */
  public static ProvideMinePageFactory create(GotoPayModule module) {
    return new ProvideMinePageFactory(module);
  }

  public static PayContract.PayView provideMinePage(GotoPayModule instance) {
    return Preconditions.checkNotNull(instance.provideGotoPayComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
