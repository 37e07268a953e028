/*
 * Completes a constructed ChangePwdModel by setting its Gson and Application fields. injectMembers
 * fetches one value from each provider and hands it to the two static setters.
 * ChangePwdModelFactory calls those same setters straight after construction, so either path
 * yields the same field state.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePwdModelMembersInjector implements MembersInjector<ChangePwdModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePwdModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call creates a separate injector, returned through the MembersInjector interface.
   */
  public static MembersInjector<ChangePwdModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePwdModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Sets Gson first, then Application; both providers are queried afresh on each call.
   */
  @Override
  public void injectMembers(ChangePwdModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the injected field for Dagger; the setter assigns whatever it receives,
   * null included, without checking it.
   */
  @InjectedFieldSignature(
      "com.xm98.mine.model.ChangePwdModel.mApplication"
  )
  public static void injectMApplication(ChangePwdModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature(
      "com.xm98.mine.model.ChangePwdModel.mGson"
  )
  public static void injectMGson(ChangePwdModel instance, Gson mGson) {
    instance.gson = mGson;
  }
}
