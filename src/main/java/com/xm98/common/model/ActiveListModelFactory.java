/*
 * Builds ActiveListModel instances for Dagger. get() takes a repository manager from armsProvider
 * and passes it to the model's constructor. It then sets the model's gson and application fields
 * through the static methods of ActiveListModelMembersInjector. Each get() call returns a new
 * model, and nothing is cached here.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveListModelFactory implements Factory<ActiveListModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActiveListModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ActiveListModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActiveListModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses only the constructor, so gson and application stay unset unless the injector's static
   * methods are called afterwards.
   */
  public static ActiveListModel createActiveListModel(IRepositoryManager appManager) {
    return new ActiveListModel(appManager);
  }

  @Override
  public ActiveListModel get() {
    ActiveListModel instance = createActiveListModel(armsProvider.get());
    ActiveListModelMembersInjector.injectGson(instance, gsonProvider.get());
    ActiveListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
