/*
 * Sets the gson and application fields of a LoveVoiceModel that is already built. It does this
 * either together through injectMembers or singly through the public static setters. The two
 * providers are held from construction and queried only when injectMembers runs.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LoveVoiceModelMembersInjector implements dagger.MembersInjector<LoveVoiceModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoveVoiceModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<LoveVoiceModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoveVoiceModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(LoveVoiceModel instance) {
    // Gson is requested and assigned before Application. If the Gson provider throws, the
    // application field is left untouched.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.LoveVoiceModel.mGson")
  public static void injectMGson(LoveVoiceModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.LoveVoiceModel.mApplication")
  public static void injectMApplication(LoveVoiceModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
