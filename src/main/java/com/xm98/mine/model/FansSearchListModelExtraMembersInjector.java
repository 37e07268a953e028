/*
 * Fills two pairs of Gson and Application values into a FansSearchListModel. The first pair goes
 * through FollowsListModelMembersInjector's static setters. The second pair goes into the gson2
 * and application2 fields through this class's own setters. Each of the four values has its own
 * provider, and FansSearchListModelFactory reuses these static setters after it constructs the
 * model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class FansSearchListModelExtraMembersInjector implements dagger.MembersInjector<FansSearchListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Has the same type as gsonProvider but feeds gson2. Because both pairs share types, swapping
   * arguments to the constructor or to create still compiles, yet the values land in the other
   * pair's fields.
   */
  private final Provider<Gson> gsonProvider2;

  private final Provider<Application> applicationProvider2;

  public FansSearchListModelExtraMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider2,
      Provider<Application> applicationProvider2) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider2 = gsonProvider2;
    this.applicationProvider2 = applicationProvider2;
  }

  public static dagger.MembersInjector<FansSearchListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider2,
      Provider<Application> applicationProvider2) {
    return new FansSearchListModelExtraMembersInjector(gsonProvider, applicationProvider, gsonProvider2, applicationProvider2);
  }

  // Injects the inherited fields first, then this class's own.
  @Override
  public void injectMembers(FansSearchListModel instance) {
    // The four get() calls run in this fixed order. The two Gson providers are queried separately,
    // as are the two Application providers.
    FollowsListModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowsListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    injectMGson(instance, gsonProvider2.get());
    injectMApplication(instance, applicationProvider2.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.FansSearchListModel.mGson")
  public static void injectMGson(FansSearchListModel instance, Gson mGson) {
    // Assigned with no check; passing null clears gson2.
    instance.gson2 = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.mine.model.FansSearchListModel.mApplication")
  public static void injectMApplication(FansSearchListModel instance, Application mApplication) {
    instance.application2 = mApplication;
  }
}
