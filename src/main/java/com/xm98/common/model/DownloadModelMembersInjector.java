/*
 * Assigns gson and application to a DownloadModel that already exists. injectMembers reads each
 * provider once and passes the values to the static setters. DownloadModelFactory also calls those
 * setters directly, after it constructs a model.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DownloadModelMembersInjector implements MembersInjector<DownloadModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DownloadModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DownloadModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DownloadModel instance) {
    // A repeated call overwrites both fields with whatever the providers return at that moment.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.DownloadModel.mGson")
  public static void injectMGson(DownloadModel instance, Gson mGson) {
    // Stores the argument as given, null included, and replaces any previous value.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.DownloadModel.mApplication")
  public static void injectMApplication(DownloadModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
