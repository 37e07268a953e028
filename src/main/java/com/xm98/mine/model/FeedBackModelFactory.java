/*
 * Builds FeedBackModel objects for Dagger. get() constructs one from the repository manager, then
 * fills its Gson and Application fields through the static setters of
 * FeedBackModelMembersInjector. The three providers are held unchanged, and each is queried once
 * per get() call, so every call yields a new, fully injected instance.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModelFactory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedBackModel get() {
    // Construction comes first and field injection after, so both injected fields are still null
    // while the FeedBackModel constructor runs.
    FeedBackModel instance = newInstance(repositoryManagerProvider.get());
    FeedBackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedBackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FeedBackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds only the bare object; a caller using this alone must inject Gson and Application
   * itself.
   */
  public static FeedBackModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedBackModel(repositoryManager);
  }
}
