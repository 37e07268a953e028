/*
 * Hands out the TitleContract.View that was given to the KoiPondModule constructor, reading it
 * through provideView on every get().
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.TitleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the TitleContract view from KoiPondModule.
 */
public final class KoiPondModule_KoiPondViewFactory implements Factory<TitleContract.View> {
  private final KoiPondModule module;

  public KoiPondModule_KoiPondViewFactory(KoiPondModule module) {
    this.module = module;
  }

  @Override
  public TitleContract.View get() {
    return proxyProvideView(module);
  }

  public static KoiPondModule_KoiPondViewFactory create(KoiPondModule module) {
    return new KoiPondModule_KoiPondViewFactory(module);
  }

  public static TitleContract.View proxyProvideView(KoiPondModule instance) {
    // A module built with a null view fails here with a NullPointerException and this message, at
    // the first get() rather than when the module is made.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
