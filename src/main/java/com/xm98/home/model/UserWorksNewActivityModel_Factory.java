/*
 * Builds UserWorksNewActivityModel instances. create and the constructor just keep the repository
 * provider, and get() resolves it and passes the manager to newInstance.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWorksNewActivityModel_Factory implements Factory<UserWorksNewActivityModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public UserWorksNewActivityModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UserWorksNewActivityModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new UserWorksNewActivityModel_Factory(repositoryProvider);
  }

  /**
   * Static path for building the model directly from a known repository.
   */
  public static UserWorksNewActivityModel newInstance(IRepositoryManager repository) {
    return new UserWorksNewActivityModel(repository);
  }

  @Override
  public UserWorksNewActivityModel get() {
    return newInstance(repositoryProvider.get());
  }
}
