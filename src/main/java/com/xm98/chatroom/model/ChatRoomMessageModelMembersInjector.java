/*
 * Injects gson and application into a ChatRoomMessageModel after it exists. injectMembers resolves
 * the two stored providers and delegates to the static setters. ChatRoomMessageModelFactory calls
 * those same setters directly, so both paths end in the same two field assignments.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatRoomMessageModelMembersInjector implements MembersInjector<ChatRoomMessageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomMessageModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChatRoomMessageModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatRoomMessageModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChatRoomMessageModel instance) {
    // The order is Gson first, then Application. Each call asks the providers again rather than
    // reusing earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.ChatRoomMessageModel.mGson")
  public static void injectGson(ChatRoomMessageModel instance, Gson mGson) {
    // Writes the field with no null check, so a null argument leaves the model without a Gson.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.ChatRoomMessageModel.mApplication")
  public static void injectApplication(ChatRoomMessageModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
