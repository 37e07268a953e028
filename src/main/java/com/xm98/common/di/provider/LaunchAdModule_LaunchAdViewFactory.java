/*
 * Serves the LaunchAdContract.View held by LaunchAdModule; create() and the constructor only store
 * the module, and each get() reads the view again through provideView.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.LaunchAdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the LaunchAdContract view from LaunchAdModule.
 */
public final class LaunchAdModule_LaunchAdViewFactory implements Factory<LaunchAdContract.View> {
  private final LaunchAdModule module;

  public LaunchAdModule_LaunchAdViewFactory(LaunchAdModule module) {
    this.module = module;
  }

  @Override
  public LaunchAdContract.View get() {
    return proxyProvideView(module);
  }

  public static LaunchAdModule_LaunchAdViewFactory create(LaunchAdModule module) {
    return new LaunchAdModule_LaunchAdViewFactory(module);
  }

  public static LaunchAdContract.View proxyProvideView(LaunchAdModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message on the first get().
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
