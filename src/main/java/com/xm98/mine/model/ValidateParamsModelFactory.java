package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;

import javax.inject.Provider;

/**
 * Builds a ValidateParamsModel, then fills its gson and application fields through
 * ValidateParamsModelMembersInjector.
 */
public final class ValidateParamsModelFactory implements f.l.g_2<ValidateParamsModel> {
  private final Provider<k_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ValidateParamsModelFactory(Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateParamsModel get() {
    // The constructor must run first, since the field setters need an existing instance to write
    // to.
    ValidateParamsModel instance = newInstance(repositoryManagerProvider.get());
    // These fields stay null until the two setter lines run, so code in the constructor must not
    // rely on them at all.
    ValidateParamsModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ValidateParamsModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ValidateParamsModelFactory create(Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ValidateParamsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link ValidateParamsModel#ValidateParamsModel(k_2)}. */
  public static ValidateParamsModel newInstance(k_2 repositoryManager) {
    return new ValidateParamsModel(repositoryManager);
  }
}
