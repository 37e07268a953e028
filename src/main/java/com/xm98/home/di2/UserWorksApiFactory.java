/*
 * Resolves WorksListContract.WorksListView through UserWorksListModule.getView(), null-checked so
 * injection fails at once if the module has no view.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in UserWorksListModule.
 */
public final class UserWorksApiFactory implements Factory<WorksListContract.WorksListView> {
  private final UserWorksListModule module;

  public UserWorksApiFactory(UserWorksListModule module) {
    this.module = module;
  }

  /**
   * Each call goes through proxyProvideView; nothing is memoized, so a module that swaps its view
   * is seen by later calls.
   */
  @Override
  public WorksListContract.WorksListView get() {
    return proxyProvideView(module);
  }

  public static UserWorksApiFactory create(UserWorksListModule module) {
    return new UserWorksApiFactory(module);
  }

  public static WorksListContract.WorksListView proxyProvideView(UserWorksListModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
