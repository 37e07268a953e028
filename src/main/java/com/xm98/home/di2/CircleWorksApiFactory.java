/*
 * Feeds the WorksDetailContract.WorkDetailView taken from CircleWorksListModule into Dagger's
 * graph, so whatever depends on that view receives the module's object.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in CircleWorksListModule.
 */
public final class CircleWorksApiFactory implements Factory<WorksDetailContract.WorkDetailView> {
  private final CircleWorksListModule module;

  public CircleWorksApiFactory(CircleWorksListModule module) {
    this.module = module;
  }

  /**
   * Delegates to proxyProvideView on each call, so a module whose getView() returns null makes
   * this call throw NullPointerException.
   */
  @Override
  public WorksDetailContract.WorkDetailView get() {
    return proxyProvideView(module);
  }

  public static CircleWorksApiFactory create(CircleWorksListModule module) {
    return new CircleWorksApiFactory(module);
  }

  public static WorksDetailContract.WorkDetailView proxyProvideView(CircleWorksListModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
