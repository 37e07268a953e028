/*
 * Sets gson and application on an existing PlayVideoModel. injectMembers draws one value from each
 * provider and hands it to the corresponding static setter, gson before application.
 * PlayVideoModelFactory also calls these setters directly after it constructs the model.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlayVideoModelMembersInjector implements MembersInjector<PlayVideoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlayVideoModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PlayVideoModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlayVideoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PlayVideoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain assignment to the gson field; a null value is stored without complaint.
   */
  @InjectedFieldSignature("com.xm98.common.model.PlayVideoModel.mGson")
  public static void injectGson(PlayVideoModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.PlayVideoModel.mApplication")
  public static void injectApplication(PlayVideoModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
