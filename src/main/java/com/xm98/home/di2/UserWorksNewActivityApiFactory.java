/*
 * Supplies WorksPageContract.WorksPageView, the view counterpart to the WorksPageModel that
 * UserWorksNewActivityModel implements, by reading it from UserWorksNewActivityModule.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksPageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in UserWorksNewActivityModule.
 */
public final class UserWorksNewActivityApiFactory implements Factory<WorksPageContract.WorksPageView> {
  private final UserWorksNewActivityModule module;

  public UserWorksNewActivityApiFactory(UserWorksNewActivityModule module) {
    this.module = module;
  }

  @Override
  public WorksPageContract.WorksPageView get() {
    return proxyProvideView(module);
  }

  public static UserWorksNewActivityApiFactory create(UserWorksNewActivityModule module) {
    return new UserWorksNewActivityApiFactory(module);
  }

  public static WorksPageContract.WorksPageView proxyProvideView(UserWorksNewActivityModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
