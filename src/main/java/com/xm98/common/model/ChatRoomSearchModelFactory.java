/*
 * Builds a ChatRoomSearchModel on request from three providers. get() first constructs the model
 * through newInstance with the repository manager. It then sets the model's gson and application
 * fields using the static setters of ChatRoomSearchModelMembersInjector. Each get() call creates a
 * new model and asks each provider for a value once.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomSearchModelFactory implements Factory<ChatRoomSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatRoomSearchModel get() {
    // The model is built before its fields are set because the setters need an instance, so gson
    // and application are not yet injected while the constructor runs.
    ChatRoomSearchModel instance = newInstance(repositoryManagerProvider.get());
    ChatRoomSearchModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ChatRoomSearchModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChatRoomSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatRoomSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so a caller that already holds a repository manager can build the model without any
   * providers; the result has gson and application left unset.
   */
  public static ChatRoomSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatRoomSearchModel(repositoryManager);
  }
}
