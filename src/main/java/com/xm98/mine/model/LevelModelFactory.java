/*
 * Builds LevelModel objects for Dagger. get() constructs the model from the repository manager and
 * then assigns its Gson and Application fields through the static setters of
 * LevelModelMembersInjector. Nothing is pulled from the three stored providers until get() runs.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelModelFactory implements Factory<LevelModel> {
  /**
   * Queried on every get() call; its value is the only constructor argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LevelModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LevelModel get() {
    // The model's constructor runs first, so the Gson and Application fields are still unset while
    // it executes.
    LevelModel instance = newInstance(managerProvider.get());
    LevelModelMembersInjector.injectMGson(instance, gsonProvider.get());
    LevelModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LevelModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LevelModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the manager supplied; the Gson and Application fields are left for
   * get() or the injector to set.
   */
  public static LevelModel newInstance(IRepositoryManager manager) {
    return new LevelModel(manager);
  }
}
