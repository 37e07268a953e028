/*
 * Supplies GpsContract.View by reading the view held by a GuideModule, through the static
 * proxyProvideView that get() calls.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.GpsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideViewFactory implements Factory<GpsContract.View> {
  private final GuideModule module;

  public GuideViewFactory(GuideModule module) {
    this.module = module;
  }

  @Override
  public GpsContract.View get() {
    return proxyProvideView(module);
  }

  public static GuideViewFactory create(GuideModule module) {
    return new GuideViewFactory(module);
  }

  public static GpsContract.View proxyProvideView(GuideModule instance) {
    // A module built with a null view fails here with a NullPointerException, not at construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
