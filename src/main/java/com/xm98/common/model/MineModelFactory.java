/*
 * Dagger factory that creates MineModel. get() passes the repository manager from armsProvider to
 * the constructor, then injects gson and application using MineModelMembersInjector's static
 * setters. This class caches nothing, so repeated get() calls give distinct models.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without setting gson or application; call the injector setters if those
   * fields are needed.
   */
  public static MineModel createMineModel(IRepositoryManager appManager) {
    return new MineModel(appManager);
  }

  @Override
  public MineModel get() {
    MineModel instance = createMineModel(armsProvider.get());
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
