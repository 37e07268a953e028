/*
 * Creates KoiHistoryModel instances. get() builds the model from the repository manager through
 * newInstance. It then passes the provided Gson and Application to
 * KoiHistoryModelMembersInjector's injectGson and injectApplication. Each call constructs a new
 * model from one lookup per provider.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KoiHistoryModelFactory implements Factory<KoiHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KoiHistoryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KoiHistoryModel get() {
    // Construction must come first, since the two inject calls operate on the finished instance.
    KoiHistoryModel instance = newInstance(repositoryManagerProvider.get());
    KoiHistoryModelMembersInjector.injectGson(instance, gsonProvider.get());
    KoiHistoryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static KoiHistoryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new KoiHistoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager is passed here; nothing else is set on the returned model.
   */
  public static KoiHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new KoiHistoryModel(repositoryManager);
  }
}
