/*
 * Produces ChatRoomOnlineModel instances on demand from three providers. Each get() builds a fresh
 * model, so nothing is cached here; create and newInstance are static entry points for building
 * the factory or a bare model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds ChatRoomOnlineModel through its constructor, then fills its Gson and
 * Application fields.
 */
public final class ChatRoomOnlineModelFactory implements Factory<ChatRoomOnlineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomOnlineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChatRoomOnlineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatRoomOnlineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatRoomOnlineModel newInstance(IRepositoryManager repositoryManager) {
    // The model built here has no Gson or Application yet; only get() assigns them.
    return new ChatRoomOnlineModel(repositoryManager);
  }

  @Override
  public ChatRoomOnlineModel get() {
    ChatRoomOnlineModel instance = newInstance(repositoryManagerProvider.get());
    // These fields are still null while the constructor runs, since they are assigned only after
    // it returns.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
