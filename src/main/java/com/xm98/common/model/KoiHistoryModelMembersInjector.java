/*
 * Sets the gson and application fields on a KoiHistoryModel after it has been constructed.
 * injectMembers takes a fresh value from each provider and routes it through the two static
 * setters, gson before application. The static setters can also be called on their own to set one
 * field without touching the other.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KoiHistoryModelMembersInjector implements MembersInjector<KoiHistoryModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KoiHistoryModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<KoiHistoryModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new KoiHistoryModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(KoiHistoryModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; each call replaces whatever gson the model held
   * before.
   */
  @InjectedFieldSignature("com.xm98.common.model.KoiHistoryModel.mGson")
  public static void injectGson(KoiHistoryModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.KoiHistoryModel.mApplication")
  public static void injectApplication(KoiHistoryModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
