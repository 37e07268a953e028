/*
 * Produces ChatRoomRankModel instances from providers of a repository manager, Gson and
 * Application. Every get() call creates a new model and asks each provider again; the static
 * create and newInstance let the factory or a bare model be made directly.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds ChatRoomRankModel through its constructor, then fills its Gson and
 * Application fields.
 */
public final class ChatRoomRankModelFactory implements Factory<ChatRoomRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomRankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChatRoomRankModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatRoomRankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatRoomRankModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model whose Gson and Application fields are left unset.
    return new ChatRoomRankModel(repositoryManager);
  }

  @Override
  public ChatRoomRankModel get() {
    ChatRoomRankModel instance = newInstance(repositoryManagerProvider.get());
    // Field assignment happens after construction, so the constructor cannot see these values.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
