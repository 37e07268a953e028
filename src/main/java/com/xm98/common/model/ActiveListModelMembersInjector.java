/*
 * Fills the gson and application fields of an ActiveListModel that already exists. injectMembers
 * reads one value from each provider, gson first, and hands each value to the matching static
 * setter. ActiveListModelFactory.get() also calls the same static setters right after
 * construction.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActiveListModelMembersInjector implements MembersInjector<ActiveListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActiveListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActiveListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActiveListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActiveListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the argument straight into the gson field with no check, so a null argument leaves the
   * field null.
   */
  @InjectedFieldSignature("com.xm98.common.model.ActiveListModel.mGson")
  public static void injectGson(ActiveListModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.ActiveListModel.mApplication")
  public static void injectApplication(ActiveListModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
