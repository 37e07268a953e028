package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;

import f.l.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new HomeCommonSearchModel and fills its Gson and Application fields before
 * returning it.
 */
public final class HomeCommonSearchModelFactory implements Factory<HomeCommonSearchModel> {
  private final Provider<k_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeCommonSearchModelFactory(
      Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeCommonSearchModel get() {
    // The instance must exist before its fields are injected below.
    HomeCommonSearchModel instance = newInstance(repositoryManagerProvider.get());
    HomeCommonSearchModelMembersInjector.injectMGson(instance, gsonProvider.get());
    HomeCommonSearchModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeCommonSearchModelFactory create(
      Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeCommonSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeCommonSearchModel newInstance(k_2 repositoryManager) {
    return new HomeCommonSearchModel(repositoryManager);
  }
}
