/*
 * Sets the gson and application fields of an existing WebModel. injectMembers pulls one value from
 * each provider and hands it to the static setters. WebModelFactory also calls those setters
 * immediately after construction.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebModelMembersInjector implements MembersInjector<WebModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WebModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WebModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WebModel instance) {
    // A second call overwrites both fields with fresh provider results.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.WebModel.mGson")
  public static void injectMGson(WebModel instance, Gson mGson) {
    // Direct assignment that keeps a null argument as null.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.WebModel.mApplication")
  public static void injectMApplication(WebModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
