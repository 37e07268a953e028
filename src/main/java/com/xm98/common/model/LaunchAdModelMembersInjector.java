/*
 * Assigns the gson and application fields of an existing LaunchAdModel. injectMembers gets one
 * value from each provider in turn and passes it to the static setters. LaunchAdModelFactory
 * reuses those setters after it calls the constructor.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LaunchAdModelMembersInjector implements MembersInjector<LaunchAdModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LaunchAdModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LaunchAdModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LaunchAdModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LaunchAdModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct write to the gson field, with no validation; a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.xm98.common.model.LaunchAdModel.mGson")
  public static void injectGson(LaunchAdModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.LaunchAdModel.mApplication")
  public static void injectApplication(LaunchAdModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
