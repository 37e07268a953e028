/*
 * Produces HomeChatRoomModel instances for injection from providers of a repository manager, Gson
 * and Application. get() fetches from all three providers on every call and returns a new model
 * each time, while newInstance skips the field step.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds HomeChatRoomModel through its constructor, then fills its Gson and
 * Application fields.
 */
public final class HomeChatRoomModelFactory implements Factory<HomeChatRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeChatRoomModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HomeChatRoomModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeChatRoomModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeChatRoomModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeChatRoomModel(repositoryManager);
  }

  @Override
  public HomeChatRoomModel get() {
    // The repository manager is the only constructor argument; it is fetched first, before Gson
    // and Application.
    HomeChatRoomModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    // After this line both injected fields are set, so the model is complete when returned.
    instance.application = applicationProvider.get();
    return instance;
  }
}
