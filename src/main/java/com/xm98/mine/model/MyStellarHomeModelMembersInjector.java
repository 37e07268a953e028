/*
 * Sets the injected fields of an existing MyStellarHomeModel. injectMembers takes one Gson and one
 * Application from the held providers and passes them to two static setters. A factory can also
 * call these setters directly after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyStellarHomeModelMembersInjector implements MembersInjector<MyStellarHomeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStellarHomeModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyStellarHomeModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyStellarHomeModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyStellarHomeModel instance) {
    // Each setter only assigns its own field, so calling Gson before Application changes nothing
    // else.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which ties this class to the model's package.
   */
  @InjectedFieldSignature("com.xm98.mine.model.MyStellarHomeModel.mGson")
  public static void injectGson(MyStellarHomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.xm98.mine.model.MyStellarHomeModel.mApplication")
  public static void injectApplication(MyStellarHomeModel instance, Application application) {
    instance.application = application;
  }
}
