/*
 * Builds FansSearchListModel objects for Dagger. get() calls the constructor with an
 * IRepositoryManager, then sets two pairs of Gson and Application values: the first through
 * FollowsListModelMembersInjector, the second through FansSearchListModelExtraMembersInjector.
 * Five providers are stored at creation, and each is queried once per get(), so every call returns
 * a new model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class FansSearchListModelFactory implements dagger.internal.Factory<FansSearchListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * A second Gson source, kept apart from gsonProvider. Only the position of each argument in the
   * constructor and in create decides which field a provider fills.
   */
  private final Provider<Gson> gsonProvider2;

  private final Provider<Application> applicationProvider2;

  public FansSearchListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider2, Provider<Application> applicationProvider2) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider2 = gsonProvider2;
    this.applicationProvider2 = applicationProvider2;
  }

  @Override
  public FansSearchListModel get() {
    // All four setter calls come after the constructor returns, so none of these values is visible
    // inside the FansSearchListModel constructor.
    FansSearchListModel instance = newInstance(repositoryManagerProvider.get());
    FollowsListModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowsListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    FansSearchListModelExtraMembersInjector.injectMGson(instance, gsonProvider2.get());
    FansSearchListModelExtraMembersInjector.injectMApplication(instance, applicationProvider2.get());
    return instance;
  }

  public static FansSearchListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider2, Provider<Application> applicationProvider2) {
    // Passes the five providers on in the same order it received them; none is resolved here.
    return new FansSearchListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, gsonProvider2, applicationProvider2);
  }

  /** Proxies {@link FansSearchListModel#FansSearchListModel(IRepositoryManager)}. */
  public static FansSearchListModel newInstance(IRepositoryManager repositoryManager) {
    return new FansSearchListModel(repositoryManager);
  }
}
