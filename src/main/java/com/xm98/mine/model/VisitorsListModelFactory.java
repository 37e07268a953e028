/*
 * Creates VisitorsListModel objects for Dagger. get() calls the constructor with an
 * IRepositoryManager, then sets gson and application through VisitorsListModelMembersInjector's
 * static setters. The three providers are stored once and queried again on every get(), so each
 * call returns a new model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class VisitorsListModelFactory implements dagger.internal.Factory<VisitorsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VisitorsListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VisitorsListModel get() {
    // The setters run only after the constructor returns, so the constructor cannot see the Gson
    // or Application supplied here.
    VisitorsListModel instance = newInstance(repositoryManagerProvider.get());
    VisitorsListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    VisitorsListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static VisitorsListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VisitorsListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link VisitorsListModel#VisitorsListModel(IRepositoryManager)}. */
  public static VisitorsListModel newInstance(IRepositoryManager repositoryManager) {
    return new VisitorsListModel(repositoryManager);
  }
}
