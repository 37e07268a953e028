/*
 * Assigns MsgModel's package-private gson and application fields on an instance that already
 * exists, which requires this class to share the model's package. injectMembers reads each
 * provider once per call, and MsgModelFactory.get uses the static inject methods directly.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgModel_MembersInjector implements dagger.MembersInjector<MsgModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<MsgModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MsgModel instance) {
    // Every call draws new values; any sharing depends on the provider bindings.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.MsgModel.mGson")
  public static void injectGson(MsgModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.MsgModel.mApplication")
  public static void injectApplication(MsgModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
