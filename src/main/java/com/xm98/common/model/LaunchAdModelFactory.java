/*
 * Produces LaunchAdModel instances for Dagger. get() constructs the model with the repository
 * manager from armsProvider and then sets gson and application through
 * LaunchAdModelMembersInjector's static methods. No instance is kept, so each call creates a new
 * model.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchAdModelFactory implements Factory<LaunchAdModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LaunchAdModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LaunchAdModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LaunchAdModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection entirely; only the repository manager reaches the new model.
   */
  public static LaunchAdModel createLaunchAdModel(IRepositoryManager appManager) {
    return new LaunchAdModel(appManager);
  }

  @Override
  public LaunchAdModel get() {
    LaunchAdModel instance = createLaunchAdModel(armsProvider.get());
    LaunchAdModelMembersInjector.injectGson(instance, gsonProvider.get());
    LaunchAdModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
