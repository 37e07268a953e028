/*
 * Binds CircleContract.CircleView<CircleDetail> to whatever CategoryListModule.getView() returns;
 * create builds the object Dagger holds, and get delegates to the static proxyProvideView so both
 * paths share one null check.
 */
package com.xm98.home.di2;

import com.xm98.common.bean.CircleDetail;
import com.xm98.home.contract.CircleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in CategoryListModule.
 */
public final class CircleDetailFactory implements Factory<CircleContract.CircleView<CircleDetail>> {
  private final CategoryListModule module;

  public CircleDetailFactory(CategoryListModule module) {
    this.module = module;
  }

  @Override
  public CircleContract.CircleView<CircleDetail> get() {
    return proxyProvideView(module);
  }

  public static CircleDetailFactory create(CategoryListModule module) {
    return new CircleDetailFactory(module);
  }

  public static CircleContract.CircleView<CircleDetail> proxyProvideView(CategoryListModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
