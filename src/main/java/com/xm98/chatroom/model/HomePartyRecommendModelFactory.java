/*
 * Builds HomePartyRecommendModel objects for the Dagger graph. newInstance handles the constructor
 * and the repository manager. get then resolves the Gson and Application providers and hands them
 * to HomePartyRecommendModelMembersInjector's static setters. The three providers are fixed at
 * construction, and each get returns a separate model.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePartyRecommendModelFactory implements Factory<HomePartyRecommendModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePartyRecommendModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HomePartyRecommendModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomePartyRecommendModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Supplies only the constructor argument, so the returned model's gson and application are still
   * null.
   */
  public static HomePartyRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new HomePartyRecommendModel(repositoryManager);
  }

  @Override
  public HomePartyRecommendModel get() {
    HomePartyRecommendModel instance = newInstance(armsProvider.get());
    // The model must exist before these setters can write its fields. Gson is assigned first, then
    // Application.
    HomePartyRecommendModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomePartyRecommendModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
