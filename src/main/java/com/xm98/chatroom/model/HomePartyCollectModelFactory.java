/*
 * Produces HomePartyCollectModel instances from three providers, building a new model on each
 * get() call. The constructor gets only the repository manager; Gson and Application are written
 * into the model's fields right after, so they are null during construction.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds HomePartyCollectModel through its constructor, then fills its Gson and
 * Application fields.
 */
public final class HomePartyCollectModelFactory implements Factory<HomePartyCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePartyCollectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Stores the providers only; nothing is fetched until get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HomePartyCollectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomePartyCollectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomePartyCollectModel newInstance(IRepositoryManager repositoryManager) {
    // Yields a model whose Gson and Application are still unset.
    return new HomePartyCollectModel(repositoryManager);
  }

  @Override
  public HomePartyCollectModel get() {
    HomePartyCollectModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // Not cached; each call returns a separate model.
    return instance;
  }
}
