/*
 * Builds DressMineModel objects for Dagger. get() constructs the model from the repository manager
 * and then sets its Gson and Application fields via the static setters of
 * DressMineModelMembersInjector. The providers are held from construction and queried only when
 * get() runs.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DressMineModelFactory implements Factory<DressMineModel> {
  /**
   * Queried once per get() call; its value is the only argument the model's constructor takes.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DressMineModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DressMineModel get() {
    // Fields are assigned after construction, so the model's constructor cannot rely on its Gson
    // or Application.
    DressMineModel instance = newInstance(managerProvider.get());
    DressMineModelMembersInjector.injectMGson(instance, gsonProvider.get());
    DressMineModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DressMineModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DressMineModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gives a model with just the manager supplied; Gson and Application remain unset until get() or
   * the injector assigns them.
   */
  public static DressMineModel newInstance(IRepositoryManager manager) {
    return new DressMineModel(manager);
  }
}
