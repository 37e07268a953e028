/*
 * Sets the mGson and mApplication fields of a LevelModel that already exists. injectMembers takes
 * one value from each provider and passes it to the two static setters. LevelModelFactory calls
 * the same setters straight after construction, so either route fills the same fields.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LevelModelMembersInjector implements MembersInjector<LevelModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LevelModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call creates a separate injector, returned as a MembersInjector.
   */
  public static MembersInjector<LevelModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LevelModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * mGson is set before mApplication; each call asks both providers again.
   */
  @Override
  public void injectMembers(LevelModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation gives Dagger the qualified field name; the body assigns the argument directly,
   * so null is stored without any check.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.LevelModel.mApplication"
  )
  public static void injectMApplication(LevelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.LevelModel.mGson"
  )
  public static void injectMGson(LevelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
