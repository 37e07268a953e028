/*
 * Dagger factory for KoiPondModel. get() builds the model from the repository manager in
 * armsProvider, then uses KoiPondModelMembersInjector's static setters to fill gson and then
 * application. Every call yields a separate instance because this class keeps no reference to what
 * it returns.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KoiPondModelFactory implements Factory<KoiPondModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KoiPondModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static KoiPondModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new KoiPondModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path: the returned model has no gson or application until the injector
   * setters run on it.
   */
  public static KoiPondModel createKoiPondModel(IRepositoryManager appManager) {
    return new KoiPondModel(appManager);
  }

  @Override
  public KoiPondModel get() {
    KoiPondModel instance = createKoiPondModel(armsProvider.get());
    KoiPondModelMembersInjector.injectGson(instance, gsonProvider.get());
    KoiPondModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
