/*
 * Provides HomePartyOfficialModel objects in two phases. The constructor takes the repository
 * manager via newInstance. Then HomePartyOfficialModelMembersInjector's static setters assign the
 * Gson and Application that get resolves from the stored providers. No instance is retained, so
 * each get yields a new model with newly resolved values.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePartyOfficialModelFactory implements Factory<HomePartyOfficialModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePartyOfficialModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HomePartyOfficialModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomePartyOfficialModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves gson and application unset. Callers using this directly must inject those fields
   * themselves if the model needs them.
   */
  public static HomePartyOfficialModel newInstance(IRepositoryManager repositoryManager) {
    return new HomePartyOfficialModel(repositoryManager);
  }

  @Override
  public HomePartyOfficialModel get() {
    HomePartyOfficialModel instance = newInstance(armsProvider.get());
    // Injection follows construction because the setters need the finished instance to write into.
    HomePartyOfficialModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomePartyOfficialModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
