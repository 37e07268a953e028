/*
 * Builds IdentityAuthManuallyModel objects for Dagger. get() first constructs the model from the
 * repository manager, then assigns its Gson and Application fields through the static setters of
 * IdentityAuthManuallyModelMembersInjector. The three providers are stored by the constructor and
 * not queried until get() runs.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthManuallyModelFactory implements Factory<IdentityAuthManuallyModel> {
  /**
   * Asked once per get() call and passed as the model's only constructor argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IdentityAuthManuallyModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdentityAuthManuallyModel get() {
    // The model is constructed here before either field is assigned, so its constructor sees no
    // Gson or Application.
    IdentityAuthManuallyModel instance =
        newInstance(managerProvider.get());
    // Gson goes in before Application, each taken fresh from its provider on this call.
    IdentityAuthManuallyModelMembersInjector.injectMGson(instance, gsonProvider.get());
    IdentityAuthManuallyModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static IdentityAuthManuallyModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdentityAuthManuallyModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the manager supplied; Gson and Application are assigned later by
   * get() or by the injector.
   */
  public static IdentityAuthManuallyModel newInstance(IRepositoryManager manager) {
    return new IdentityAuthManuallyModel(manager);
  }
}
