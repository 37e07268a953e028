/*
 * Produces ChatRoomMessageModel objects for the Dagger graph. Construction happens in newInstance
 * with the repository manager. get then completes the object by passing the freshly resolved Gson
 * and Application to ChatRoomMessageModelMembersInjector's static setters. Nothing is cached, so
 * each get resolves all three providers and returns a new model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomMessageModelFactory implements Factory<ChatRoomMessageModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomMessageModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChatRoomMessageModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatRoomMessageModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * The result still has null gson and application fields, because only the constructor argument
   * is supplied here.
   */
  public static ChatRoomMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatRoomMessageModel(repositoryManager);
  }

  @Override
  public ChatRoomMessageModel get() {
    ChatRoomMessageModel instance = newInstance(armsProvider.get());
    // These two writes are what make the model usable for code that reads gson or application.
    // Skipping them leaves those fields null.
    ChatRoomMessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatRoomMessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
