/*
 * Builds WebModel instances. get() constructs the model with the repository manager through
 * newInstance, then sets gson and application through WebModelMembersInjector's static setters. A
 * new model is produced on every call, with one lookup per provider.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModelFactory implements Factory<WebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    // The setters run after the constructor returns, so the constructor cannot use the injected
    // gson or application.
    WebModel instance = newInstance(repositoryManagerProvider.get());
    WebModelMembersInjector.injectMGson(instance, gsonProvider.get());
    WebModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WebModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only a repository manager; the caller sets gson and application if the model needs them.
   */
  public static WebModel newInstance(IRepositoryManager repositoryManager) {
    return new WebModel(repositoryManager);
  }
}
