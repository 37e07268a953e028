/*
 * Assigns the gson and application fields of an existing MineWalletModel. It can do this through
 * injectMembers, or through the two static setters that MineWalletModelFactory calls after
 * construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MineWalletModelMembersInjector implements dagger.MembersInjector<MineWalletModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineWalletModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<MineWalletModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineWalletModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(MineWalletModel instance) {
    // The providers are queried in this order, one value per field. Nothing is cached here, so
    // injecting the same instance twice queries both providers again.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.MineWalletModel.mGson")
  public static void injectMGson(MineWalletModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.MineWalletModel.mApplication")
  public static void injectMApplication(MineWalletModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
