/*
 * Fills the gson and application fields of a ChatRoomBaseModel that has already been constructed.
 * The instance built by create keeps two providers, resolves both in injectMembers and writes the
 * results. ChatRoomBaseModelFactory skips that path and calls the static setters directly with
 * values it resolved itself.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatRoomBaseModelMembersInjector implements MembersInjector<ChatRoomBaseModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomBaseModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChatRoomBaseModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatRoomBaseModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChatRoomBaseModel instance) {
    // Both providers are resolved again on each call, so injecting the same model twice overwrites
    // both fields with the newer values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.ChatRoomBaseModel.mGson")
  public static void injectGson(ChatRoomBaseModel instance, Gson mGson) {
    // Plain assignment with no check, so passing null clears the field.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.ChatRoomBaseModel.mApplication")
  public static void injectApplication(ChatRoomBaseModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
