/*
 * Sets the mGson and mApplication fields of an existing UserCircleModel. injectMembers reads one
 * value from each provider and passes it to the matching static setter. UserCircleModel_Factory
 * calls those same setters directly after construction, so they serve both paths.
 */
package com.xm98.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserCircleModel_MembersInjector implements MembersInjector<UserCircleModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Both providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public UserCircleModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserCircleModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserCircleModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserCircleModel instance) {
    // Gson is injected before Application. Neither setter reads the other field, so this order has
    // no effect on the result.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.home.model.UserCircleModel.mGson")
  public static void injectMGson(UserCircleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.xm98.home.model.UserCircleModel.mApplication")
  public static void injectMApplication(UserCircleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
