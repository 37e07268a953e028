/*
 * Produces ChangePwdModel objects for Dagger. get() constructs a model from the repository manager
 * and then assigns its Gson and Application fields using the static setters in
 * ChangePwdModelMembersInjector. The factory only keeps its three providers, and none is queried
 * until get() is called.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdModelFactory implements Factory<ChangePwdModel> {
  /**
   * Read on every get() call and passed as the sole constructor argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePwdModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePwdModel get() {
    // Construction comes first, so inside the model's constructor the Gson and Application fields
    // are still unset.
    ChangePwdModel instance = newInstance(managerProvider.get());
    ChangePwdModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ChangePwdModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChangePwdModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePwdModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Yields a model built from the manager alone; its Gson and Application fields are left for
   * get() or the injector to assign.
   */
  public static ChangePwdModel newInstance(IRepositoryManager manager) {
    return new ChangePwdModel(manager);
  }
}
