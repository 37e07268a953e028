/*
 * Dagger factory that builds a FogotPwdModel from a repository manager and then fills its injected
 * Gson and Application fields.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FogotPwdModelFactory implements Factory<FogotPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FogotPwdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FogotPwdModel get() {
    // The fields are set only after the constructor returns, so the constructor must not touch
    // mGson or mApplication; each get() builds a new model and pulls fresh values from all three
    // providers.
    FogotPwdModel instance = newFogotPwdModel(repositoryManagerProvider.get());
    FogotPwdModelMembersInjector.injectGson(instance, gsonProvider.get());
    FogotPwdModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FogotPwdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FogotPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static helper that runs the constructor alone, with no field injection; a model made this way
   * keeps null mGson and mApplication until injected.
   */
  public static FogotPwdModel newFogotPwdModel(IRepositoryManager repositoryManager) {
    return new FogotPwdModel(repositoryManager);
  }
}
