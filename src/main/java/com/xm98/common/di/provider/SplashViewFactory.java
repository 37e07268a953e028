/*
 * Supplies SplashContract.View by reading the view held by a SplashModule. get() and
 * proxyProvideView share one path.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return proxyProvideView(module);
  }

  public static SplashViewFactory create(SplashModule module) {
    return new SplashViewFactory(module);
  }

  public static SplashContract.View proxyProvideView(SplashModule instance) {
    // A module built with a null view fails here with a NullPointerException, not when it is
    // constructed.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
