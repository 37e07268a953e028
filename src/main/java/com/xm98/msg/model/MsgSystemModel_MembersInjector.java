/*
 * Writes Gson and Application into an existing MsgSystemModel by assigning its package-private
 * fields, which works only from the model's own package. injectMembers takes one value from each
 * provider, and MsgSystemModelFactory.get calls the static inject methods directly.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgSystemModel_MembersInjector implements dagger.MembersInjector<MsgSystemModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgSystemModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<MsgSystemModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgSystemModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MsgSystemModel instance) {
    // New provider values are taken on every call, with no caching here.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.MsgSystemModel.mGson")
  public static void injectGson(MsgSystemModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.MsgSystemModel.mApplication")
  public static void injectApplication(MsgSystemModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
