/*
 * Produces HomeModel objects. The stored repository provider is read on each get() call, and the
 * result goes straight into newInstance.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public HomeModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static HomeModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new HomeModel_Factory(repositoryProvider);
  }

  public static HomeModel newInstance(IRepositoryManager repository) {
    return new HomeModel(repository);
  }

  @Override
  public HomeModel get() {
    // A new HomeModel is made per call. Sharing one instance would have to come from scoping
    // outside this class.
    return newInstance(repositoryProvider.get());
  }
}
