/*
 * Assigns the gson and application fields of an EditProfileModel that already exists. It can do
 * this all at once through injectMembers, or one field at a time through the static setters, which
 * EditProfileModelFactory calls after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EditProfileModelMembersInjector implements dagger.MembersInjector<EditProfileModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditProfileModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<EditProfileModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditProfileModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(EditProfileModel instance) {
    // Each call takes a value from its provider, Gson first and Application second. If the Gson
    // provider throws, the application field is left as it was.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.EditProfileModel.mGson")
  public static void injectMGson(EditProfileModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.EditProfileModel.mApplication")
  public static void injectMApplication(EditProfileModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
