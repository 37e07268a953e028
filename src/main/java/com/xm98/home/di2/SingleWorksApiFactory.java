/*
 * Supplies WorksItemContract.WorksItemView from SingleWorksModule to Dagger; create wraps the
 * module once and get re-reads the module's view per call.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksItemContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in SingleWorksModule.
 */
public final class SingleWorksApiFactory implements Factory<WorksItemContract.WorksItemView> {
  private final SingleWorksModule module;

  public SingleWorksApiFactory(SingleWorksModule module) {
    this.module = module;
  }

  @Override
  public WorksItemContract.WorksItemView get() {
    return proxyProvideView(module);
  }

  public static SingleWorksApiFactory create(SingleWorksModule module) {
    return new SingleWorksApiFactory(module);
  }

  /**
   * A null view fails fast with NullPointerException rather than reaching the code that injects
   * it.
   */
  public static WorksItemContract.WorksItemView proxyProvideView(SingleWorksModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
