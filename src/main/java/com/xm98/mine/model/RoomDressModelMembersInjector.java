/*
 * Sets the Gson and Application fields on a RoomDressModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the two static setters.
 * RoomDressModelFactory calls the same setters directly after construction, so either path yields
 * the same field state.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RoomDressModelMembersInjector implements MembersInjector<RoomDressModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RoomDressModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a fresh injector on every call and returns it as a MembersInjector.
   */
  public static MembersInjector<RoomDressModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RoomDressModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is assigned first, then Application; both providers are queried anew each time.
   */
  @Override
  public void injectMembers(RoomDressModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the target field for Dagger; the setter stores whatever it receives,
   * null included, without checking.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.RoomDressModel.mApplication"
  )
  public static void injectMApplication(RoomDressModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.RoomDressModel.mGson"
  )
  public static void injectMGson(RoomDressModel instance, Gson mGson) {
    instance.gson = mGson;
  }
}
