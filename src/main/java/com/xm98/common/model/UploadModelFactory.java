/*
 * Builds UploadModel instances on request. get() creates the model from the repository manager
 * using newInstance, then fills its gson and application fields through
 * UploadModelMembersInjector's static setters. Every call returns a new model, with each provider
 * queried once.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadModelFactory implements Factory<UploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UploadModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadModel get() {
    // Fields are assigned only after construction, so code running in the constructor cannot use
    // the injected values.
    UploadModel instance = newInstance(repositoryManagerProvider.get());
    UploadModelMembersInjector.injectMGson(instance, gsonProvider.get());
    UploadModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UploadModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UploadModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Creates the model from a repository manager alone; gson and application are left unset.
   */
  public static UploadModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadModel(repositoryManager);
  }
}
