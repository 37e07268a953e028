/*
 * Provides ProgressContract.ProgressView<WorksEntity> from WorksModule; WorksPresenterFactory
 * reads the model side from that same module type through asModel.
 */
package com.xm98.home.di2;

import com.xm98.common.bean.WorksEntity;
import com.xm98.home.contract.ProgressContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in WorksModule.
 */
public final class WorksEntityFactory implements Factory<ProgressContract.ProgressView<WorksEntity>> {
  private final WorksModule module;

  public WorksEntityFactory(WorksModule module) {
    this.module = module;
  }

  @Override
  public ProgressContract.ProgressView<WorksEntity> get() {
    return proxyProvideView(module);
  }

  public static WorksEntityFactory create(WorksModule module) {
    return new WorksEntityFactory(module);
  }

  /**
   * Throws NullPointerException when WorksModule.getView() returns null instead of letting null
   * into the graph.
   */
  public static ProgressContract.ProgressView<WorksEntity> proxyProvideView(WorksModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
