/*
 * Fills the gson and application fields of a RandomPictureModel after construction. injectMembers
 * gets a value from each provider in sequence and delegates to the two static setters.
 * RandomPictureModelFactory.get() invokes these setters itself right after construction.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RandomPictureModelMembersInjector implements MembersInjector<RandomPictureModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RandomPictureModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RandomPictureModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RandomPictureModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RandomPictureModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the Gson straight to the gson field with no null check, replacing any earlier value.
   */
  @InjectedFieldSignature("com.xm98.common.model.RandomPictureModel.mGson")
  public static void injectGson(RandomPictureModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.xm98.common.model.RandomPictureModel.mApplication")
  public static void injectApplication(RandomPictureModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
