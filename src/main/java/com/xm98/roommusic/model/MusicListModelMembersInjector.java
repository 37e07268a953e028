/*
 * Sets mGson and mApplication on an existing MusicListModel. injectMembers reads both providers
 * once and calls the two static setters. MusicListModelFactory also calls those setters directly
 * after construction.
 */
package com.xm98.roommusic.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicListModelMembersInjector implements MembersInjector<MusicListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MusicListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MusicListModel instance) {
    // Gson is injected before Application, the same order the model factory uses.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<MusicListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MusicListModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Assigns the field directly, so mGson must stay visible to this package; the annotation records
  // which field is set.
  @InjectedFieldSignature("com.xm98.roommusic.model.MusicListModel.mGson")
  public static void injectGson(MusicListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Assigns the field directly, so mApplication cannot be private.
  @InjectedFieldSignature("com.xm98.roommusic.model.MusicListModel.mApplication")
  public static void injectApplication(MusicListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
