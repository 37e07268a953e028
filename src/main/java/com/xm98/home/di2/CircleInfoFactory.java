/*
 * Provides CircleSearchContract.CircleSearchView<CircleInfo> by reading UserCircleModule.getView()
 * on every get(), with no caching between calls.
 */
package com.xm98.home.di2;

import com.xm98.common.bean.CircleInfo;
import com.xm98.home.contract.CircleSearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in UserCircleModule.
 */
public final class CircleInfoFactory implements Factory<CircleSearchContract.CircleSearchView<CircleInfo>> {
  private final UserCircleModule module;

  public CircleInfoFactory(UserCircleModule module) {
    this.module = module;
  }

  @Override
  public CircleSearchContract.CircleSearchView<CircleInfo> get() {
    return proxyProvideView(module);
  }

  public static CircleInfoFactory create(UserCircleModule module) {
    return new CircleInfoFactory(module);
  }

  public static CircleSearchContract.CircleSearchView<CircleInfo> proxyProvideView(UserCircleModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
