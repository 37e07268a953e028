/*
 * Fills the two injected fields of an existing ChatRoomOnlineAndRoyalModel from providers.
 * injectMembers asks each provider once per call and assigns gson before application. The static
 * inject methods each write one field and can be called on their own with ready values.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for ChatRoomOnlineAndRoyalModel, filling gson and application after
 * construction.
 */
public final class ChatRoomOnlineAndRoyalModelMembersInjector implements MembersInjector<ChatRoomOnlineAndRoyalModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomOnlineAndRoyalModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChatRoomOnlineAndRoyalModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatRoomOnlineAndRoyalModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChatRoomOnlineAndRoyalModel instance) {
    // Providers are asked on every call, so whether the same Gson comes back depends on how the
    // provider is bound.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.xm98.chatroom.model.ChatRoomOnlineAndRoyalModel.gson")
  public static void injectGson(ChatRoomOnlineAndRoyalModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.ChatRoomOnlineAndRoyalModel.application")
  public static void injectApplication(ChatRoomOnlineAndRoyalModel instance, Application application) {
    instance.application = application;
  }
}
