/*
 * Writes Gson and Application into the mGson and mApplication fields of a built FVoiceMusicModel.
 * injectMembers resolves both stored providers and applies the two static setters;
 * FVoiceMusicModelFactory reuses those setters directly after running the constructor.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FVoiceMusicModelMembersInjector implements MembersInjector<FVoiceMusicModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FVoiceMusicModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FVoiceMusicModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FVoiceMusicModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FVoiceMusicModel instance) {
    // Providers are resolved at injection time, not when this injector is created, so each call
    // reads their current values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Names the field this setter targets; the direct assignment means mGson must be non-private.
   */
  @InjectedFieldSignature("com.xm98.creation.model.FVoiceMusicModel.mGson")
  public static void injectGson(FVoiceMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.xm98.creation.model.FVoiceMusicModel.mApplication")
  public static void injectApplication(FVoiceMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
