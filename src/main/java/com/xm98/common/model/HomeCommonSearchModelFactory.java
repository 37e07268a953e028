/*
 * Builds HomeCommonSearchModel instances. get() constructs the model from the repository manager
 * via newInstance, then calls HomeCommonSearchModelMembersInjector's static setters to fill gson
 * and application. Each invocation yields a separate model and queries all three providers once.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCommonSearchModelFactory implements Factory<HomeCommonSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeCommonSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeCommonSearchModel get() {
    // The two field setters run only after the constructor returns, so the constructor sees
    // neither injected value.
    HomeCommonSearchModel instance = newInstance(repositoryManagerProvider.get());
    HomeCommonSearchModelMembersInjector.injectMGson(instance, gsonProvider.get());
    HomeCommonSearchModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeCommonSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeCommonSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without any providers; the caller is responsible for setting gson and
   * application if the model needs them.
   */
  public static HomeCommonSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeCommonSearchModel(repositoryManager);
  }
}
