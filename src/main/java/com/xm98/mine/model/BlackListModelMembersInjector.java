/*
 * Fills the Gson and Application fields of a BlackListModel that has already been constructed.
 * injectMembers takes one value from each stored provider and passes it to the two static setters.
 * BlackListModelFactory calls the same setters right after construction, so both paths leave the
 * model with the same fields set.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BlackListModelMembersInjector implements MembersInjector<BlackListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlackListModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; each call creates a new injector.
   */
  public static MembersInjector<BlackListModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlackListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is assigned before Application, and both providers are asked again on every call.
   */
  @Override
  public void injectMembers(BlackListModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the target field's qualified name for Dagger; the body is a plain
   * assignment with no null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.BlackListModel.mApplication"
  )
  public static void injectMApplication(BlackListModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.BlackListModel.mGson"
  )
  public static void injectMGson(BlackListModel instance, Gson mGson) {
    instance.gson = mGson;
  }
}
