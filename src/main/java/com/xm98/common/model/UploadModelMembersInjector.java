/*
 * Sets gson and application on an UploadModel that already exists. injectMembers pulls one value
 * per provider and passes it to the static setters, which UploadModelFactory also uses after
 * construction.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UploadModelMembersInjector implements MembersInjector<UploadModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UploadModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UploadModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UploadModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UploadModel instance) {
    // A repeated call replaces both fields with newly provided values.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.UploadModel.mGson")
  public static void injectMGson(UploadModel instance, Gson mGson) {
    // Stores the argument as is, null included, overwriting any earlier value.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.UploadModel.mApplication")
  public static void injectMApplication(UploadModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
