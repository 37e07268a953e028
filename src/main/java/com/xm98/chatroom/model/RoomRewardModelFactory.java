/*
 * Supplies RoomRewardModel objects through three providers. get() takes a repository manager from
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
 * Dagger factory: builds RoomRewardModel through its constructor, then fills its Gson and
 * Application fields.
 */
public final class RoomRewardModelFactory implements Factory<RoomRewardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RoomRewardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RoomRewardModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RoomRewardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A model built here has only its repository manager; gson and application stay null until get()
   * assigns them.
   */
  public static RoomRewardModel newInstance(IRepositoryManager repositoryManager) {
    return new RoomRewardModel(repositoryManager);
  }

  @Override
  public RoomRewardModel get() {
    // Every provider is queried on each get(), so whether instances are shared depends on how
    // those providers are scoped.
    RoomRewardModel instance = newInstance(repositoryManagerProvider.get());
    // The fields are assigned after construction, so both are still null inside the model's
    // constructor.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
