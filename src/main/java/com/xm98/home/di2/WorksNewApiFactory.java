/*
 * Supplies WorksEditContract.WorksEditView from CircleNewWorksModule; WorksNewListApiFactory
 * provides the same view type from WorksNewFragmentModule.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in CircleNewWorksModule.
 */
public final class WorksNewApiFactory implements Factory<WorksEditContract.WorksEditView> {
  private final CircleNewWorksModule module;

  public WorksNewApiFactory(CircleNewWorksModule module) {
    this.module = module;
  }

  @Override
  public WorksEditContract.WorksEditView get() {
    return provideWorksNewApi(module);
  }

  public static WorksNewApiFactory create(CircleNewWorksModule module) {
    return new WorksNewApiFactory(module);
  }

  public static WorksEditContract.WorksEditView provideWorksNewApi(CircleNewWorksModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
