/*
 * Supplies Dagger with the HomeContract.HomeView that ApiModule.getView() returns, checking it for
 * null so a missing view fails when it is injected rather than later.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in ApiModule.
 */
public final class ApiServiceFactory implements Factory<HomeContract.HomeView> {
  private final ApiModule module;

  public ApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: every call asks the module for its view again.
   */
  @Override
  public HomeContract.HomeView get() {
    return proxyProvideView(module);
  }

  public static ApiServiceFactory create(ApiModule module) {
    return new ApiServiceFactory(module);
  }

  public static HomeContract.HomeView proxyProvideView(ApiModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
