/*
 * Assigns the gson and application fields of an existing UserOperationModel. injectMembers draws
 * one value from each provider and routes it through the two static setters.
 * UserOperationModelFactory calls the same setters after construction, so both paths set the
 * fields in the same way.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserOperationModelMembersInjector implements MembersInjector<UserOperationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserOperationModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserOperationModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserOperationModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserOperationModel instance) {
    // Calling it again overwrites both fields with whatever the providers now return.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.UserOperationModel.mGson")
  public static void injectMGson(UserOperationModel instance, Gson mGson) {
    // Plain field write; a null Gson is kept as null.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.UserOperationModel.mApplication")
  public static void injectMApplication(UserOperationModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
