/*
 * Sets the gson and application fields on a HomeCommonSearchModel that already exists.
 * injectMembers gets one value from each provider and passes it to the matching static setter.
 * HomeCommonSearchModelFactory calls the same setters after construction, so a model gets the same
 * field values whichever path fills it.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeCommonSearchModelMembersInjector
    implements MembersInjector<HomeCommonSearchModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeCommonSearchModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeCommonSearchModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeCommonSearchModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HomeCommonSearchModel instance) {
    // Repeating the call swaps in fresh provider results for both fields.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.HomeCommonSearchModel.mGson")
  public static void injectMGson(HomeCommonSearchModel instance, Gson mGson) {
    // Plain assignment: a null argument is stored as null and overwrites the earlier value.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.HomeCommonSearchModel.mApplication")
  public static void injectMApplication(HomeCommonSearchModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
