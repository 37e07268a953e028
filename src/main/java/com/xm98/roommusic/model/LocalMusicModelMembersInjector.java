/*
 * Sets mGson and mApplication on an existing LocalMusicModel. injectMembers reads both providers
 * once and calls the two static setters. LocalMusicModelFactory also calls those setters directly
 * after it constructs the model.
 */
package com.xm98.roommusic.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LocalMusicModelMembersInjector implements MembersInjector<LocalMusicModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LocalMusicModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(LocalMusicModel instance) {
    // Gson is injected before Application, matching the order in the model factory.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<LocalMusicModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LocalMusicModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Writes the field directly, so mGson must stay reachable from this package; the annotation
  // names the target field.
  @InjectedFieldSignature("com.xm98.roommusic.model.LocalMusicModel.mGson")
  public static void injectGson(LocalMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Writes the field directly, so mApplication cannot be private.
  @InjectedFieldSignature("com.xm98.roommusic.model.LocalMusicModel.mApplication")
  public static void injectApplication(LocalMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
