/*
 * Fills the mGson and mApplication fields of an existing FVoiceMusicHotModel. injectMembers
 * resolves the Gson and Application providers and calls the matching static setters;
 * FVoiceMusicHotModelFactory calls those setters directly right after construction instead of
 * going through an injector instance.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FVoiceMusicHotModelMembersInjector implements MembersInjector<FVoiceMusicHotModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FVoiceMusicHotModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FVoiceMusicHotModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FVoiceMusicHotModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FVoiceMusicHotModel instance) {
    // Gson is assigned before Application, but each setter only writes its own field, so the order
    // carries no dependency.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.creation.model.FVoiceMusicHotModel.mGson")
  public static void injectGson(FVoiceMusicHotModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation records which model field this setter writes, and the plain assignment requires
   * mApplication to be non-private.
   */
  @InjectedFieldSignature("com.xm98.creation.model.FVoiceMusicHotModel.mApplication")
  public static void injectApplication(FVoiceMusicHotModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
