/*
 * Sets gson and application on a constructed HostOperateModel. injectMembers resolves the
 * providers passed to create and delegates to the static setters. HostOperateModelFactory reaches
 * the same setters directly with values it resolved itself.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HostOperateModelMembersInjector implements MembersInjector<HostOperateModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HostOperateModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HostOperateModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HostOperateModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HostOperateModel instance) {
    // Gson is injected before Application. The providers are consulted anew each time, so repeated
    // calls replace both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HostOperateModel.mGson")
  public static void injectGson(HostOperateModel instance, Gson mGson) {
    // Plain field write: a null argument leaves the model with no Gson.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.HostOperateModel.mApplication")
  public static void injectApplication(HostOperateModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
