/*
 * Fills the mGson and mApplication fields of a ProfileVoiceModel that has already been
 * constructed. injectMembers pulls one value from each provider and hands it to the two static
 * setters. ProfileVoiceModelFactory calls these same setters right after construction, so both
 * paths end with the same fields filled.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileVoiceModelMembersInjector implements MembersInjector<ProfileVoiceModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfileVoiceModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new injector, returned through the MembersInjector interface.
   */
  public static MembersInjector<ProfileVoiceModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfileVoiceModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * mGson goes in before mApplication; both providers are queried again on each call.
   */
  @Override
  public void injectMembers(ProfileVoiceModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation tells Dagger which field is targeted; the setter assigns its argument with no
   * null check, so null is kept as given.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.ProfileVoiceModel.mApplication"
  )
  public static void injectMApplication(ProfileVoiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.ProfileVoiceModel.mGson"
  )
  public static void injectMGson(ProfileVoiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
