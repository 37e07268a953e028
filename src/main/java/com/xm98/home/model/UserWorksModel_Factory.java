/*
 * Produces UserWorksModel objects. Each get() call resolves an IRepositoryManager through the
 * provider and delegates to newInstance for construction.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWorksModel_Factory implements Factory<UserWorksModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public UserWorksModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UserWorksModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new UserWorksModel_Factory(repositoryProvider);
  }

  public static UserWorksModel newInstance(IRepositoryManager repository) {
    return new UserWorksModel(repository);
  }

  @Override
  public UserWorksModel get() {
    // A new model is returned on every call unless scoping outside this class caches it.
    return newInstance(repositoryProvider.get());
  }
}
