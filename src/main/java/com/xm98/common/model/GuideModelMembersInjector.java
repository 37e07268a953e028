/*
 * Assigns gson and application on an existing GuideModel. injectMembers draws one value from each
 * provider and routes it through the static setters, which GuideModelFactory also calls right
 * after construction.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GuideModelMembersInjector implements MembersInjector<GuideModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuideModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GuideModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GuideModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GuideModel instance) {
    // Calling this again on the same model overwrites both fields with new provider results.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.GuideModel.mGson")
  public static void injectMGson(GuideModel instance, Gson mGson) {
    // Stores the given Gson unchanged, null included, replacing any earlier value.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.GuideModel.mApplication")
  public static void injectMApplication(GuideModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
