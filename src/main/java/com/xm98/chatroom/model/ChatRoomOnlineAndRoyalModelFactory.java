/*
 * Provides ChatRoomOnlineAndRoyalModel objects for the Dagger graph. newInstance constructs the
 * model with the repository manager alone. get adds the Gson and Application values by calling the
 * static setters of ChatRoomOnlineAndRoyalModelMembersInjector on the new instance. Every get
 * resolves all three stored providers anew and returns a distinct model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomOnlineAndRoyalModelFactory implements Factory<ChatRoomOnlineAndRoyalModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomOnlineAndRoyalModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChatRoomOnlineAndRoyalModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatRoomOnlineAndRoyalModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * A model from this method alone carries only the repository manager. Its injected fields remain
   * at their defaults until the setters run.
   */
  public static ChatRoomOnlineAndRoyalModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatRoomOnlineAndRoyalModel(repositoryManager);
  }

  @Override
  public ChatRoomOnlineAndRoyalModel get() {
    ChatRoomOnlineAndRoyalModel instance = newInstance(armsProvider.get());
    // The setters write into the instance just built, so they must run after newInstance. Gson is
    // written before Application.
    ChatRoomOnlineAndRoyalModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatRoomOnlineAndRoyalModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
