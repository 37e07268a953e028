/*
 * Dagger member injector that writes Gson and Application values into a FogotPwdModel's
 * package-private fields, which it can reach only because it shares the model's package.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FogotPwdModelMembersInjector implements MembersInjector<FogotPwdModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FogotPwdModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FogotPwdModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FogotPwdModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FogotPwdModel instance) {
    // Both providers are queried on every call, Gson before Application, matching the order the
    // factory uses.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the field this static setter writes; the factory calls these setters
   * directly instead of going through injectMembers.
   */
  @InjectedFieldSignature("com.xm98.account.model.FogotPwdModel.mGson")
  public static void injectGson(FogotPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.xm98.account.model.FogotPwdModel.mApplication")
  public static void injectApplication(FogotPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
