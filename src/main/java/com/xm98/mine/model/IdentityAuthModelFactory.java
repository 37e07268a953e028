/*
 * Produces IdentityAuthModel objects for Dagger. get() constructs a model from the repository
 * manager, then sets its Gson and Application fields using the static setters in
 * IdentityAuthModelMembersInjector. The providers are only stored by the constructor and are first
 * queried when get() is called.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthModelFactory implements Factory<IdentityAuthModel> {
  /**
   * Read on each get() call; its value is the model's single constructor argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IdentityAuthModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdentityAuthModel get() {
    // Construction happens before the field assignments below, so the model's constructor cannot
    // use its Gson or Application.
    IdentityAuthModel instance =
        newInstance(managerProvider.get());
    // Assigns Gson first and Application second, each freshly taken from its provider.
    IdentityAuthModelMembersInjector.injectMGson(instance, gsonProvider.get());
    IdentityAuthModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static IdentityAuthModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdentityAuthModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Yields a model with only the manager supplied; its other two fields wait for get() or the
   * injector.
   */
  public static IdentityAuthModel newInstance(IRepositoryManager manager) {
    return new IdentityAuthModel(manager);
  }
}
