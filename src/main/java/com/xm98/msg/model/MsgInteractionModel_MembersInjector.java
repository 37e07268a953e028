/*
 * Writes Gson and Application into an existing MsgInteractionModel by assigning its
 * package-private gson and application fields. Both injectMembers and
 * MsgInteractionModelFactory.get use the static inject methods, so a change to those fields has to
 * be reflected here.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgInteractionModel_MembersInjector implements dagger.MembersInjector<MsgInteractionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgInteractionModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<MsgInteractionModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgInteractionModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MsgInteractionModel instance) {
    // One value is drawn from each provider per call, and nothing is cached here.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.MsgInteractionModel.mGson")
  public static void injectGson(MsgInteractionModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.MsgInteractionModel.mApplication")
  public static void injectApplication(MsgInteractionModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
