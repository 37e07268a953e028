/*
 * Creates FVoiceMusicModel in two steps: newInstance runs the constructor with an
 * IRepositoryManager, then get() sets the Gson and Application fields through
 * FVoiceMusicModelMembersInjector's static setters. Each of the three stored providers is resolved
 * once per get() call.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVoiceMusicModelFactory implements Factory<FVoiceMusicModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FVoiceMusicModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FVoiceMusicModel get() {
    // Construct first, because the field setters need an object; the returned model has all three
    // dependencies, unlike one from newInstance alone, which skips the two field assignments.
    FVoiceMusicModel instance = newInstance(managerProvider.get());
    FVoiceMusicModelMembersInjector.injectGson(instance, gsonProvider.get());
    FVoiceMusicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FVoiceMusicModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FVoiceMusicModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static FVoiceMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new FVoiceMusicModel(repositoryManager);
  }
}
