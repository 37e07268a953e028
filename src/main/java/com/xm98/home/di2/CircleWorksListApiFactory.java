/*
 * Resolves WorksInfoContract.WorksInfoView from CircleWorksNewModule for injection; the module
 * instance is fixed at construction and read on every get().
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in CircleWorksNewModule.
 */
public final class CircleWorksListApiFactory implements Factory<WorksInfoContract.WorksInfoView> {
  private final CircleWorksNewModule module;

  public CircleWorksListApiFactory(CircleWorksNewModule module) {
    this.module = module;
  }

  @Override
  public WorksInfoContract.WorksInfoView get() {
    return proxyProvideView(module);
  }

  public static CircleWorksListApiFactory create(CircleWorksNewModule module) {
    return new CircleWorksListApiFactory(module);
  }

  public static WorksInfoContract.WorksInfoView proxyProvideView(CircleWorksNewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
