/*
 * Assigns the gson and application fields of an existing ValidateParamsModel. It can do this
 * through injectMembers, using the stored providers, or through the static setters, which
 * ValidateParamsModelFactory calls after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ValidateParamsModelMembersInjector implements dagger.MembersInjector<ValidateParamsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ValidateParamsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<ValidateParamsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ValidateParamsModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(ValidateParamsModel instance) {
    // Gson is requested and set first, then Application. A provider that throws stops injection at
    // that point.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.ValidateParamsModel.mGson")
  public static void injectMGson(ValidateParamsModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.ValidateParamsModel.mApplication")
  public static void injectMApplication(ValidateParamsModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
