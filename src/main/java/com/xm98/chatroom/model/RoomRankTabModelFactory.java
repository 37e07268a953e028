/*
 * Supplies RoomRankTabModel objects through three providers. get() takes a repository manager from
 * its provider and builds the model via newInstance. It then sets the gson and application fields
 * from their own providers. create only wraps the constructor, and newInstance alone leaves both
 * fields unset.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds RoomRankTabModel through its constructor, then fills its Gson and
 * Application fields.
 */
public final class RoomRankTabModelFactory implements Factory<RoomRankTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RoomRankTabModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RoomRankTabModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RoomRankTabModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A model built here has only its repository manager; gson and application stay null until get()
   * assigns them.
   */
  public static RoomRankTabModel newInstance(IRepositoryManager repositoryManager) {
    return new RoomRankTabModel(repositoryManager);
  }

  @Override
  public RoomRankTabModel get() {
    // Every provider is queried on each get(), so whether instances are shared depends on how
    // those providers are scoped.
    RoomRankTabModel instance = newInstance(repositoryManagerProvider.get());
    // The fields are assigned after construction, so both are still null inside the model's
    // constructor.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
