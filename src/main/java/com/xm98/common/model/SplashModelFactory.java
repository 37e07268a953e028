/*
 * Produces SplashModel objects. get() constructs one with the repository manager through
 * newInstance, then sets gson and application through SplashModelMembersInjector's static setters.
 * Each call returns a separate instance built from fresh provider lookups.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // The setters run after the constructor, so gson and application are unavailable during
    // construction.
    SplashModel instance = newInstance(repositoryManagerProvider.get());
    SplashModelMembersInjector.injectMGson(instance, gsonProvider.get());
    SplashModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SplashModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the providers; the returned model lacks gson and application until something sets them.
   */
  public static SplashModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
