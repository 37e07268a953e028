/*
 * Writes gson and application into an already built RewardDetailsModel. The instance from create
 * resolves its two providers in injectMembers and calls the static setters.
 * RewardDetailsModelFactory calls those setters directly after constructing a model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RewardDetailsModelMembersInjector implements MembersInjector<RewardDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RewardDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RewardDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RewardDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RewardDetailsModel instance) {
    // Both providers are resolved per call, so running injection again replaces the earlier field
    // values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.RewardDetailsModel.mGson")
  public static void injectGson(RewardDetailsModel instance, Gson mGson) {
    // Direct assignment with no null check. Passing null leaves the model without a Gson.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.chatroom.model.RewardDetailsModel.mApplication")
  public static void injectApplication(RewardDetailsModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
