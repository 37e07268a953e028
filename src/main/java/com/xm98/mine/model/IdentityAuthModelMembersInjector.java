/*
 * Completes a constructed IdentityAuthModel by setting its Gson and Application fields.
 * injectMembers fetches one value from each provider and hands them to the two static setters.
 * IdentityAuthModelFactory calls those same setters right after construction, so both paths give
 * the same resulting state.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdentityAuthModelMembersInjector implements MembersInjector<IdentityAuthModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IdentityAuthModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new injector per call and returns it through the MembersInjector interface.
   */
  public static MembersInjector<IdentityAuthModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdentityAuthModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is set before Application; both providers are queried again each time.
   */
  @Override
  public void injectMembers(IdentityAuthModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the target field for Dagger; the setter is a plain assignment, storing
   * null unchecked if null is passed.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.IdentityAuthModel.mApplication"
  )
  public static void injectMApplication(IdentityAuthModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.IdentityAuthModel.mGson"
  )
  public static void injectMGson(IdentityAuthModel instance, Gson mGson) {
    instance.gson = mGson;
  }
}
