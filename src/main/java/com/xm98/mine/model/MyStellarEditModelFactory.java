/*
 * Produces MyStellarEditModel objects for Dagger. get() constructs one with the IRepositoryManager
 * from the first provider, then sets its gson and application fields through
 * MyStellarEditModelMembersInjector. The providers are stored once and queried again on each
 * get(), and every call returns a newly constructed model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyStellarEditModelFactory implements dagger.internal.Factory<MyStellarEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStellarEditModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStellarEditModel get() {
    // The setters need a finished instance, so the MyStellarEditModel constructor runs before gson
    // or application is set.
    MyStellarEditModel instance = newInstance(repositoryManagerProvider.get());
    MyStellarEditModelMembersInjector.injectMGson(instance, gsonProvider.get());
    MyStellarEditModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get() is called on the
   * returned factory.
   */
  public static MyStellarEditModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyStellarEditModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link MyStellarEditModel#MyStellarEditModel(IRepositoryManager)}. */
  public static MyStellarEditModel newInstance(IRepositoryManager repositoryManager) {
    // Uses new each time, so two calls never return the same object.
    return new MyStellarEditModel(repositoryManager);
  }
}
