/*
 * Fills gson and application on a UserReportModel that has already been constructed. injectMembers
 * takes one value from each provider and passes it to the static setters. UserReportModelFactory
 * calls those setters directly after creating a model.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserReportModelMembersInjector implements MembersInjector<UserReportModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserReportModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserReportModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserReportModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserReportModel instance) {
    // Each call queries both providers again and replaces the current field values.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.common.model.UserReportModel.mGson")
  public static void injectMGson(UserReportModel instance, Gson mGson) {
    // Assigns the argument directly, null included, with no checks.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.UserReportModel.mApplication")
  public static void injectMApplication(UserReportModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
