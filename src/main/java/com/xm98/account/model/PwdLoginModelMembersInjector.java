/*
 * Dagger member injector for PwdLoginModel that writes Gson and Application into its
 * package-private fields, reachable because it shares the model's package.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PwdLoginModelMembersInjector implements MembersInjector<PwdLoginModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PwdLoginModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * create wraps the providers without reading them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PwdLoginModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PwdLoginModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PwdLoginModel instance) {
    // Each call reads both providers again, Gson before Application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the target field's full name; PwdLoginModelFactory calls these setters
   * directly after construction.
   */
  @InjectedFieldSignature("com.xm98.account.model.PwdLoginModel.mGson")
  public static void injectGson(PwdLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.xm98.account.model.PwdLoginModel.mApplication")
  public static void injectApplication(PwdLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
