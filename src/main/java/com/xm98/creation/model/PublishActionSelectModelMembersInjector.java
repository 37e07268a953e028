/*
 * Fills mGson and mApplication on an already-constructed PublishActionSelectModel. injectMembers
 * resolves the stored Gson and Application providers and calls the two static setters;
 * PublishActionSelectModelFactory calls the same setters directly after construction.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PublishActionSelectModelMembersInjector implements MembersInjector<PublishActionSelectModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishActionSelectModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PublishActionSelectModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishActionSelectModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PublishActionSelectModel instance) {
    // Each call resolves both providers anew and overwrites any values the fields already hold.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.creation.model.PublishActionSelectModel.mGson")
  public static void injectGson(PublishActionSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation names the field written; the direct assignment requires mApplication to be
   * non-private in the model.
   */
  @InjectedFieldSignature("com.xm98.creation.model.PublishActionSelectModel.mApplication")
  public static void injectApplication(PublishActionSelectModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
