/*
 * Completes a KoiPondModel by assigning its gson and application fields. injectMembers pulls from
 * gsonProvider and then applicationProvider and delegates to the static setters.
 * KoiPondModelFactory.get() calls those same setters directly after constructing the model.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KoiPondModelMembersInjector implements MembersInjector<KoiPondModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KoiPondModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<KoiPondModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new KoiPondModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(KoiPondModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Stores the given Gson in the model's gson field as is; passing null clears it.
   */
  @InjectedFieldSignature("com.xm98.common.model.KoiPondModel.mGson")
  public static void injectGson(KoiPondModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.KoiPondModel.mApplication")
  public static void injectApplication(KoiPondModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
