/*
 * Builds FollowsListModel objects for Dagger. get() constructs one from the repository manager,
 * then sets its Gson and Application fields through the static setters of
 * FollowsListModelMembersInjector. Each of the three providers is queried once per get() call, so
 * every call returns a new instance with all of them filled in.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowsListModelFactory implements Factory<FollowsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowsListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowsListModel get() {
    // The constructor runs before any field is set, so Gson and Application are still null inside
    // it.
    FollowsListModel instance = newInstance(repositoryManagerProvider.get());
    FollowsListModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowsListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FollowsListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FollowsListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gives only the constructed object, without field injection; callers using it alone must set
   * both fields.
   */
  public static FollowsListModel newInstance(IRepositoryManager repositoryManager) {
    return new FollowsListModel(repositoryManager);
  }
}
