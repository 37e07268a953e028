/*
 * Fills the gson and application fields of a FriendListSelectModel that has already been built.
 * injectMembers takes one value from each provider and hands it to the two static setters.
 * FriendListSelectModelFactory reuses those setters, so factory-built and externally built models
 * are filled in the same way.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FriendListSelectModelMembersInjector
    implements MembersInjector<FriendListSelectModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FriendListSelectModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FriendListSelectModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FriendListSelectModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FriendListSelectModel instance) {
    // Each call asks both providers again, so calling it a second time replaces whatever the
    // fields held.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.FriendListSelectModel.mGson")
  public static void injectMGson(FriendListSelectModel instance, Gson mGson) {
    // Direct field write with no checks; a null Gson is stored as null.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.FriendListSelectModel.mApplication")
  public static void injectMApplication(
      FriendListSelectModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
