/*
 * Builds ValidateParamsModel objects for Dagger. get() constructs the model from an
 * IRepositoryManager, then sets gson and application with ValidateParamsModelMembersInjector's
 * static setters. Each get() asks all three providers again and returns a new model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ValidateParamsModelFactory implements dagger.internal.Factory<ValidateParamsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ValidateParamsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateParamsModel get() {
    // The instance must exist before the setters can run, so the model's constructor executes
    // before either injected value is assigned.
    ValidateParamsModel instance = newInstance(repositoryManagerProvider.get());
    ValidateParamsModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ValidateParamsModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any; the arguments go to the constructor in the same
   * order.
   */
  public static ValidateParamsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ValidateParamsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link ValidateParamsModel#ValidateParamsModel(IRepositoryManager)}. */
  public static ValidateParamsModel newInstance(IRepositoryManager repositoryManager) {
    return new ValidateParamsModel(repositoryManager);
  }
}
