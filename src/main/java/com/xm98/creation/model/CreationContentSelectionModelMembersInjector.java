/*
 * Assigns the Gson and Application fields of an already-built CreationContentSelectionModel.
 * injectMembers resolves both stored providers and calls the two static setters in order; the
 * setters are also called directly by CreationContentSelectionModelFactory, which does not use an
 * injector instance.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreationContentSelectionModelMembersInjector implements MembersInjector<CreationContentSelectionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreationContentSelectionModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CreationContentSelectionModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreationContentSelectionModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CreationContentSelectionModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment means mGson cannot be private in
   * the model.
   */
  @InjectedFieldSignature("com.xm98.creation.model.CreationContentSelectionModel.mGson")
  public static void injectGson(CreationContentSelectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.xm98.creation.model.CreationContentSelectionModel.mApplication")
  public static void injectApplication(CreationContentSelectionModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
