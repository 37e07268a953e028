/*
 * Supplies ActivityContract.View by returning the view held by a PreviewImageModule. get() and the
 * static proxyProvideView share one path and one null check.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.ActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewImageViewFactory implements Factory<ActivityContract.View> {
  private final PreviewImageModule module;

  public PreviewImageViewFactory(PreviewImageModule module) {
    this.module = module;
  }

  @Override
  public ActivityContract.View get() {
    return proxyProvideView(module);
  }

  public static PreviewImageViewFactory create(PreviewImageModule module) {
    return new PreviewImageViewFactory(module);
  }

  public static ActivityContract.View proxyProvideView(PreviewImageModule instance) {
    // A module constructed with a null view fails here with a NullPointerException, not when it
    // was built.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
