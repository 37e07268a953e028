/*
 * Supplies UserOperationModel instances. get() constructs one from the repository manager via
 * newInstance. It then applies UserOperationModelMembersInjector's static setters for gson and
 * application. Because each get() call builds a fresh object, no model is shared between callers
 * through this factory.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOperationModelFactory implements Factory<UserOperationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserOperationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserOperationModel get() {
    // The constructor runs before the setters, so the injected gson and application are missing
    // while it runs.
    UserOperationModel instance = newInstance(repositoryManagerProvider.get());
    UserOperationModelMembersInjector.injectMGson(instance, gsonProvider.get());
    UserOperationModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserOperationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserOperationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Needs only a repository manager and no providers; the caller must set gson and application
   * separately if they are needed.
   */
  public static UserOperationModel newInstance(IRepositoryManager repositoryManager) {
    return new UserOperationModel(repositoryManager);
  }
}
