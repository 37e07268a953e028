/*
 * Injects gson and application into a MineModel that has already been built. injectMembers fetches
 * each value from its provider, gson first, and forwards it to the static setters.
 * MineModelFactory.get() calls the same static setters right after construction.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MineModelMembersInjector implements MembersInjector<MineModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MineModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MineModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the Gson argument into the model's gson field with no check on null.
   */
  @InjectedFieldSignature("com.xm98.common.model.MineModel.mGson")
  public static void injectGson(MineModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.MineModel.mApplication")
  public static void injectApplication(MineModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
