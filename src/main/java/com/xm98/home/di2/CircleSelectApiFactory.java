/*
 * Lets Dagger inject CircleListContract.CircleListView by asking CircleSelectModule for its view
 * each time get() runs.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.CircleListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in CircleSelectModule.
 */
public final class CircleSelectApiFactory implements Factory<CircleListContract.CircleListView> {
  private final CircleSelectModule module;

  public CircleSelectApiFactory(CircleSelectModule module) {
    this.module = module;
  }

  @Override
  public CircleListContract.CircleListView get() {
    return proxyProvideView(module);
  }

  public static CircleSelectApiFactory create(CircleSelectModule module) {
    return new CircleSelectApiFactory(module);
  }

  /**
   * The module's view must be non-null whenever this runs; Preconditions.checkNotNull throws
   * NullPointerException otherwise.
   */
  public static CircleListContract.CircleListView proxyProvideView(CircleSelectModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
