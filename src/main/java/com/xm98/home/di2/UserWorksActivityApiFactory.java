/*
 * Gives Dagger a HomeContract.HomeView drawn from UserWorksActivityModule, the same view type that
 * ApiServiceFactory draws from ApiModule; the two differ only in the module they read.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.HomeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in UserWorksActivityModule.
 */
public final class UserWorksActivityApiFactory implements Factory<HomeContract.HomeView> {
  private final UserWorksActivityModule module;

  public UserWorksActivityApiFactory(UserWorksActivityModule module) {
    this.module = module;
  }

  /**
   * Asks the module anew on every call.
   */
  @Override
  public HomeContract.HomeView get() {
    return proxyProvideView(module);
  }

  public static UserWorksActivityApiFactory create(UserWorksActivityModule module) {
    return new UserWorksActivityApiFactory(module);
  }

  public static HomeContract.HomeView proxyProvideView(UserWorksActivityModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
