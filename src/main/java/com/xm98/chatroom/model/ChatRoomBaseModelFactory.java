/*
 * Builds ChatRoomBaseModel objects in two steps. newInstance runs the constructor with the
 * repository manager. get then fills the gson and application fields through the static setters of
 * ChatRoomBaseModelMembersInjector. All three providers are kept from construction and each is
 * resolved once per get call, so every call yields a fresh model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomBaseModelFactory implements Factory<ChatRoomBaseModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomBaseModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChatRoomBaseModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatRoomBaseModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Sets only the constructor argument, so a model built here alone keeps null gson and
   * application until the injector setters run.
   */
  public static ChatRoomBaseModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatRoomBaseModel(repositoryManager);
  }

  @Override
  public ChatRoomBaseModel get() {
    ChatRoomBaseModel instance = newInstance(armsProvider.get());
    // Field writes must come after construction because the setters assign into the existing
    // instance. Gson is set before Application.
    ChatRoomBaseModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatRoomBaseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
