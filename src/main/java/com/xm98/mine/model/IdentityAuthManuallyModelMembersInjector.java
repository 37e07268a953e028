/*
 * Fills the Gson and Application fields of an IdentityAuthManuallyModel that has already been
 * constructed. injectMembers reads one value from each stored provider and passes it to the two
 * static setters. IdentityAuthManuallyModelFactory calls the same setters directly after
 * construction, so models built either way end up with the same fields set.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdentityAuthManuallyModelMembersInjector implements MembersInjector<IdentityAuthManuallyModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IdentityAuthManuallyModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call makes a new injector, returned as the MembersInjector interface.
   */
  public static MembersInjector<IdentityAuthManuallyModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdentityAuthManuallyModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Sets Gson and then Application, asking both providers again on every call.
   */
  @Override
  public void injectMembers(IdentityAuthManuallyModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation tells Dagger which field this setter fills; the assignment has no null check,
   * so a null argument is stored as given.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.IdentityAuthManuallyModel.mApplication"
  )
  public static void injectMApplication(IdentityAuthManuallyModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.IdentityAuthManuallyModel.mGson"
  )
  public static void injectMGson(IdentityAuthManuallyModel instance, Gson mGson) {
    instance.gson = mGson;
  }
}
