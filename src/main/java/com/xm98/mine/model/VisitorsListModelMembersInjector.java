/*
 * Sets the gson and application fields of a VisitorsListModel that already exists. It does this
 * either together through injectMembers or singly through the static setters that
 * VisitorsListModelFactory calls after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VisitorsListModelMembersInjector implements dagger.MembersInjector<VisitorsListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VisitorsListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<VisitorsListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VisitorsListModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(VisitorsListModel instance) {
    // The providers are queried in this order on each call and nothing is cached, so repeated
    // injection asks them again.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.VisitorsListModel.mGson")
  public static void injectMGson(VisitorsListModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.VisitorsListModel.mApplication")
  public static void injectMApplication(VisitorsListModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
