/*
 * Assigns gson and application on an already built HomePartyOfficialModel. injectMembers resolves
 * the two providers given to create and forwards them to the static setters.
 * HomePartyOfficialModelFactory uses those setters directly with values from its own providers, so
 * both routes perform the same two writes.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomePartyOfficialModelMembersInjector implements MembersInjector<HomePartyOfficialModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePartyOfficialModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomePartyOfficialModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomePartyOfficialModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HomePartyOfficialModel instance) {
    // Providers are queried on each call. Repeated injection replaces the earlier Gson and
    // Application rather than keeping them.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyOfficialModel.mGson")
  public static void injectGson(HomePartyOfficialModel instance, Gson mGson) {
    // No validation: whatever value arrives, including null, becomes the model's gson.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyOfficialModel.mApplication")
  public static void injectApplication(HomePartyOfficialModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
