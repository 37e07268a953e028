/*
 * Fills gson and application on an existing RankingModel. injectMembers resolves both providers
 * held since create and forwards them to the static setters. RankingModelFactory instead calls
 * those setters itself, so the field writes are identical either way.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RankingModelMembersInjector implements MembersInjector<RankingModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RankingModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankingModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RankingModel instance) {
    // Providers are resolved on every call, so injecting twice leaves the later values in place.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.RankingModel.mGson")
  public static void injectGson(RankingModel instance, Gson mGson) {
    // Stores the argument unchecked, so null is accepted and simply clears the field.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.RankingModel.mApplication")
  public static void injectApplication(RankingModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
