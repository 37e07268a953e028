/*
 * Creates AtUserSearchModel instances. On each get() call it pulls an IRepositoryManager from the
 * provider and forwards it to newInstance, which runs the one-argument constructor.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtUserSearchModel_Factory implements Factory<AtUserSearchModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public AtUserSearchModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AtUserSearchModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new AtUserSearchModel_Factory(repositoryProvider);
  }

  public static AtUserSearchModel newInstance(IRepositoryManager repository) {
    return new AtUserSearchModel(repository);
  }

  @Override
  public AtUserSearchModel get() {
    // Each call builds a new model. Any caching comes from how the factory is scoped, not from
    // this method.
    return newInstance(repositoryProvider.get());
  }
}
