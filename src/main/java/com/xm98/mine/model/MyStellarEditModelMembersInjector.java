/*
 * Sets gson and application on an existing MyStellarEditModel. It does this either together
 * through injectMembers, using the stored providers, or one at a time through the static setters,
 * which MyStellarEditModelFactory calls right after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyStellarEditModelMembersInjector implements dagger.MembersInjector<MyStellarEditModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStellarEditModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<MyStellarEditModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyStellarEditModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(MyStellarEditModel instance) {
    // Gson is set before Application. If the first provider throws, the application field keeps
    // its previous value.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.MyStellarEditModel.mGson")
  public static void injectMGson(MyStellarEditModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.MyStellarEditModel.mApplication")
  public static void injectMApplication(MyStellarEditModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
