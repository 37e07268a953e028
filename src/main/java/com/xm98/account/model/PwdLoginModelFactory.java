/*
 * Dagger factory that creates a PwdLoginModel and then sets its Gson and Application fields from
 * the providers.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginModelFactory implements Factory<PwdLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PwdLoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PwdLoginModel get() {
    // Construction comes first and field injection second, so those fields are null while the
    // constructor runs; every get() returns a new model.
    PwdLoginModel instance = newPwdLoginModel(repositoryManagerProvider.get());
    // The static injector setters are called directly rather than through a
    // PwdLoginModelMembersInjector instance.
    PwdLoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    PwdLoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PwdLoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PwdLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model through its constructor only, leaving mGson and mApplication null until
   * injected.
   */
  public static PwdLoginModel newPwdLoginModel(IRepositoryManager repositoryManager) {
    return new PwdLoginModel(repositoryManager);
  }
}
