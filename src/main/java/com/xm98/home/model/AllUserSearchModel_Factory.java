/*
 * Creates AllUserSearchModel instances for Dagger's object graph. get() asks the held provider for
 * an IRepositoryManager and passes it to newInstance, which calls the model's constructor.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllUserSearchModel_Factory implements Factory<AllUserSearchModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public AllUserSearchModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AllUserSearchModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new AllUserSearchModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build a model through this method without going
   * through the provider.
   */
  public static AllUserSearchModel newInstance(IRepositoryManager repository) {
    return new AllUserSearchModel(repository);
  }

  @Override
  public AllUserSearchModel get() {
    return newInstance(repositoryProvider.get());
  }
}
