/*
 * Factory that returns the StellarTagView that MyStellarEditModule stored at construction, read
 * through provideView. A module built with a null view makes every get throw a
 * NullPointerException carrying the message shown.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.StellarTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyStellarViewFactory implements Factory<StellarTagContract.StellarTagView> {
  private final MyStellarEditModule module;

  public ProvideMyStellarViewFactory(MyStellarEditModule module) {
    this.module = module;
  }

  @Override
  public StellarTagContract.StellarTagView get() {
    return provideMyStellarView(module);
  }

  /**
   * Only wraps the module; the view is read later, in get.
   */
  public static ProvideMyStellarViewFactory create(MyStellarEditModule module) {
    return new ProvideMyStellarViewFactory(module);
  }

  public static StellarTagContract.StellarTagView provideMyStellarView(MyStellarEditModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
