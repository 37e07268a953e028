package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;

import javax.inject.Provider;

/**
 * Builds a MyStellarHomeModel, then fills its fields through MyStellarHomeModelMembersInjector's
 * injectGson and injectApplication setters.
 */
public final class MyStellarHomeModelFactory implements f.l.g_2<MyStellarHomeModel> {
  private final Provider<k_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStellarHomeModelFactory(Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStellarHomeModel get() {
    // The constructor must run first, since the field setters need an existing instance to write
    // to.
    MyStellarHomeModel instance = newInstance(repositoryManagerProvider.get());
    // These fields stay null until the two setter lines run, so code in the constructor must not
    // rely on them.
    MyStellarHomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyStellarHomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyStellarHomeModelFactory create(Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyStellarHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link MyStellarHomeModel#MyStellarHomeModel(k_2)}. */
  public static MyStellarHomeModel newInstance(k_2 repositoryManager) {
    return new MyStellarHomeModel(repositoryManager);
  }
}
