/*
 * Creates UserWorksActivityModel instances. get() takes an IRepositoryManager from the stored
 * provider and hands it to newInstance, which calls the model's constructor.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWorksActivityModel_Factory implements Factory<UserWorksActivityModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public UserWorksActivityModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UserWorksActivityModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new UserWorksActivityModel_Factory(repositoryProvider);
  }

  /**
   * Builds the model from a repository the caller supplies, without using any provider.
   */
  public static UserWorksActivityModel newInstance(IRepositoryManager repository) {
    return new UserWorksActivityModel(repository);
  }

  @Override
  public UserWorksActivityModel get() {
    return newInstance(repositoryProvider.get());
  }
}
