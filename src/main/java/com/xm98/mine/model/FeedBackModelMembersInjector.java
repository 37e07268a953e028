/*
 * Sets the injected fields of an existing FeedBackModel. injectMembers draws one Gson and one
 * Application from the held providers and hands them to the two static setters, which the factory
 * also calls directly right after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBackModelMembersInjector implements MembersInjector<FeedBackModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FeedBackModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedBackModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FeedBackModel instance) {
    // Each setter only assigns its own field, so putting Gson in before Application has no further
    // effect.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class must stay in the model's
   * package.
   */
  @InjectedFieldSignature("com.xm98.mine.model.FeedBackModel.mGson")
  public static void injectGson(FeedBackModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.xm98.mine.model.FeedBackModel.mApplication")
  public static void injectApplication(FeedBackModel instance, Application application) {
    instance.application = application;
  }
}
