/*
 * Binds SpecialContract.SpecialView to WorksListFragmentModule.getView(), the view half of the
 * pair whose model side WorksListPresenterFactory supplies from the same module type.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.SpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in WorksListFragmentModule.
 */
public final class WorksListApiFactory implements Factory<SpecialContract.SpecialView> {
  private final WorksListFragmentModule module;

  public WorksListApiFactory(WorksListFragmentModule module) {
    this.module = module;
  }

  @Override
  public SpecialContract.SpecialView get() {
    return proxyProvideView(module);
  }

  public static WorksListApiFactory create(WorksListFragmentModule module) {
    return new WorksListApiFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException, and is called afresh on every get().
   */
  public static SpecialContract.SpecialView proxyProvideView(WorksListFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
