/*
 * Produces FriendListSelectModel instances for the injection graph. get() builds the model from
 * the repository manager with newInstance, then uses FriendListSelectModelMembersInjector's static
 * methods to set gson and application. Because each get() call constructs a new object, callers
 * never share a model through this factory.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListSelectModelFactory implements Factory<FriendListSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FriendListSelectModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FriendListSelectModel get() {
    // Fields are filled only after construction, so code running inside the constructor cannot
    // rely on the injected gson or application.
    FriendListSelectModel instance = newInstance(repositoryManagerProvider.get());
    FriendListSelectModelMembersInjector.injectMGson(instance, gsonProvider.get());
    FriendListSelectModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FriendListSelectModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FriendListSelectModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses the providers entirely; the caller must set gson and application afterwards if the
   * model needs them.
   */
  public static FriendListSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new FriendListSelectModel(repositoryManager);
  }
}
