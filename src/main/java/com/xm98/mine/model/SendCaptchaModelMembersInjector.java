/*
 * Completes a constructed SendCaptchaModel by setting its Gson and Application fields.
 * injectMembers fetches one value from each provider and hands them to the two static setters.
 * SendCaptchaModelFactory calls those same setters right after construction, so models built
 * either way end up in the same state.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendCaptchaModelMembersInjector implements MembersInjector<SendCaptchaModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SendCaptchaModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call creates a new injector, returned through the MembersInjector interface.
   */
  public static MembersInjector<SendCaptchaModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SendCaptchaModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Sets Gson and then Application, asking both providers again on every call.
   */
  @Override
  public void injectMembers(SendCaptchaModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the injected field for Dagger; the body is a direct assignment, so a null
   * argument is stored unchecked.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.SendCaptchaModel.mApplication"
  )
  public static void injectMApplication(SendCaptchaModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.SendCaptchaModel.mGson"
  )
  public static void injectMGson(SendCaptchaModel instance, Gson mGson) {
    instance.gson = mGson;
  }
}
