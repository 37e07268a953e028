/*
 * Fills the Gson and Application fields of a HomePartyHotModel that already exists. injectMembers
 * takes one value from each provider and hands it to the static setters, which other generated
 * code can also call directly without creating this injector.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HomePartyHotModel_MembersInjector implements MembersInjector<HomePartyHotModel> {
  /**
   * The providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePartyHotModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomePartyHotModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomePartyHotModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HomePartyHotModel instance) {
    // A new get() is made on each provider for every instance injected, and Gson is set before
    // Application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyHotModel.mGson")
  public static void injectGson(HomePartyHotModel instance, Gson mGson) {
    // The assignment writes the field directly, so the model's gson field must be visible within
    // this package.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyHotModel.mApplication")
  public static void injectApplication(HomePartyHotModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
