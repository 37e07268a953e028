/*
 * Supplies HomeSearchContract.View by returning the view held by a HomeCommonSearchModule. get()
 * delegates to the static proxyProvideView, so both paths apply the same null check.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.HomeSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCommonSearchViewFactory implements Factory<HomeSearchContract.View> {
  private final HomeCommonSearchModule module;

  public HomeCommonSearchViewFactory(HomeCommonSearchModule module) {
    this.module = module;
  }

  @Override
  public HomeSearchContract.View get() {
    return proxyProvideView(module);
  }

  public static HomeCommonSearchViewFactory create(HomeCommonSearchModule module) {
    return new HomeCommonSearchViewFactory(module);
  }

  public static HomeSearchContract.View proxyProvideView(HomeCommonSearchModule instance) {
    // If the module was given a null view, this throws a NullPointerException on the first request
    // instead of at construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
