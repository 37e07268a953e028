/*
 * Creates a DownloadModel on demand. get() constructs it with the repository manager via
 * newInstance, then fills its gson and application fields through DownloadModelMembersInjector's
 * static setters. Each call returns a new instance built from fresh provider lookups.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadModelFactory implements Factory<DownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadModel get() {
    // The constructor runs first because the setters need an object; the two injected fields are
    // set only after it returns.
    DownloadModel instance = newInstance(repositoryManagerProvider.get());
    DownloadModelMembersInjector.injectMGson(instance, gsonProvider.get());
    DownloadModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DownloadModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DownloadModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without providers; the model it returns still lacks gson and application until
   * something sets them.
   */
  public static DownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new DownloadModel(repositoryManager);
  }
}
