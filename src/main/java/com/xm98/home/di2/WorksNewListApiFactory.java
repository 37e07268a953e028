/*
 * Resolves WorksEditContract.WorksEditView by asking WorksNewFragmentModule for its view; the same
 * module type backs WorksNewListPresenterFactory, which supplies the matching WorksEditModel.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in WorksNewFragmentModule.
 */
public final class WorksNewListApiFactory implements Factory<WorksEditContract.WorksEditView> {
  private final WorksNewFragmentModule module;

  public WorksNewListApiFactory(WorksNewFragmentModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call, so the module's current view is returned and a null view throws
   * NullPointerException.
   */
  @Override
  public WorksEditContract.WorksEditView get() {
    return proxyProvideView(module);
  }

  public static WorksNewListApiFactory create(WorksNewFragmentModule module) {
    return new WorksNewListApiFactory(module);
  }

  public static WorksEditContract.WorksEditView proxyProvideView(WorksNewFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
