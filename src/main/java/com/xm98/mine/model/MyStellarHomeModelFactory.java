/*
 * Creates MyStellarHomeModel objects for Dagger. get() calls the constructor with an
 * IRepositoryManager, then passes a Gson and an Application to the injectGson and
 * injectApplication methods of MyStellarHomeModelMembersInjector. The three providers are held
 * from creation and queried again on every get(), so each call yields a separate model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyStellarHomeModelFactory implements dagger.internal.Factory<MyStellarHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStellarHomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStellarHomeModel get() {
    MyStellarHomeModel instance = newInstance(repositoryManagerProvider.get());
    // These calls come after construction, so the constructor runs without the Gson or Application
    // supplied here.
    MyStellarHomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyStellarHomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyStellarHomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Stores the providers without calling them; resolution waits until get().
    return new MyStellarHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link MyStellarHomeModel#MyStellarHomeModel(IRepositoryManager)}. */
  public static MyStellarHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new MyStellarHomeModel(repositoryManager);
  }
}
