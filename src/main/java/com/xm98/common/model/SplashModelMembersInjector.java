/*
 * Assigns gson and application on an already constructed SplashModel. injectMembers reads one
 * value from each provider and passes it to the static setters. SplashModelFactory calls those
 * same setters directly once it has built the model.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SplashModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SplashModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    // Each call re-queries both providers, overwriting the model's current field values.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.SplashModel.mGson")
  public static void injectMGson(SplashModel instance, Gson mGson) {
    // Writes the argument straight into the field, with no null check.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.SplashModel.mApplication")
  public static void injectMApplication(SplashModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
