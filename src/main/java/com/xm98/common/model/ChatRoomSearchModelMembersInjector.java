/*
 * Sets the gson and application fields of an existing ChatRoomSearchModel. injectMembers pulls one
 * value from each provider and passes it to the matching static setter. ChatRoomSearchModelFactory
 * calls the same setters right after construction, so both paths fill the fields in the same way.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatRoomSearchModelMembersInjector
    implements MembersInjector<ChatRoomSearchModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomSearchModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChatRoomSearchModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatRoomSearchModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChatRoomSearchModel instance) {
    // Each provider is queried on every injectMembers call, so injecting the same model twice
    // replaces both fields with fresh provider results.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.ChatRoomSearchModel.mGson")
  public static void injectMGson(ChatRoomSearchModel instance, Gson mGson) {
    // Plain assignment with no null check: a null argument leaves the field null, and any earlier
    // value is overwritten.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.ChatRoomSearchModel.mApplication")
  public static void injectMApplication(ChatRoomSearchModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
