/*
 * Builds FVoiceMusicHotModel by constructor plus field injection: get() passes an
 * IRepositoryManager to newInstance, then writes Gson and Application into the new object through
 * FVoiceMusicHotModelMembersInjector's static setters. All three providers are kept from
 * construction and resolved on every get() call.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVoiceMusicHotModelFactory implements Factory<FVoiceMusicHotModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FVoiceMusicHotModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FVoiceMusicHotModel get() {
    // The fields need an instance to be written to, so construction comes first; skipping the two
    // setter calls would leave mGson and mApplication as the constructor left them.
    FVoiceMusicHotModel instance = newInstance(managerProvider.get());
    FVoiceMusicHotModelMembersInjector.injectGson(instance, gsonProvider.get());
    FVoiceMusicHotModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FVoiceMusicHotModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FVoiceMusicHotModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static FVoiceMusicHotModel newInstance(IRepositoryManager repositoryManager) {
    return new FVoiceMusicHotModel(repositoryManager);
  }
}
