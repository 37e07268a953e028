/*
 * Fills the injected fields of an existing FollowsListModel. injectMembers takes one Gson and one
 * Application from the held providers and passes them to the two static setters, which
 * FollowsListModelFactory also calls directly after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FollowsListModelMembersInjector implements MembersInjector<FollowsListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowsListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FollowsListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowsListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FollowsListModel instance) {
    // Both setters only assign a field, so the order of these two calls has no other effect.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class has to stay in the model's package.
   */
  @InjectedFieldSignature("com.xm98.mine.model.FollowsListModel.mGson")
  public static void injectGson(FollowsListModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.xm98.mine.model.FollowsListModel.mApplication")
  public static void injectApplication(FollowsListModel instance, Application application) {
    instance.application = application;
  }
}
