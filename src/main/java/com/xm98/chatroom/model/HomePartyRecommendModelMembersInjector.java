/*
 * Writes gson and application into a HomePartyRecommendModel that was already constructed.
 * injectMembers resolves both stored providers per call and passes the values to the static
 * setters. HomePartyRecommendModelFactory calls the same setters directly after building a model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomePartyRecommendModelMembersInjector implements MembersInjector<HomePartyRecommendModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePartyRecommendModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomePartyRecommendModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomePartyRecommendModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HomePartyRecommendModel instance) {
    // Each call resolves the providers again, so a second injection overwrites the values written
    // by the first.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyRecommendModel.mGson")
  public static void injectGson(HomePartyRecommendModel instance, Gson mGson) {
    // Assigns directly without checking, so a null Gson is stored as given.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyRecommendModel.mApplication")
  public static void injectApplication(HomePartyRecommendModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
