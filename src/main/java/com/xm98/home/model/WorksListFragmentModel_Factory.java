/*
 * Creates WorksListFragmentModel objects. get() asks the held provider for an IRepositoryManager
 * and forwards it to newInstance, which runs the constructor.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksListFragmentModel_Factory implements Factory<WorksListFragmentModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public WorksListFragmentModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WorksListFragmentModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new WorksListFragmentModel_Factory(repositoryProvider);
  }

  public static WorksListFragmentModel newInstance(IRepositoryManager repository) {
    return new WorksListFragmentModel(repository);
  }

  @Override
  public WorksListFragmentModel get() {
    // The repository is resolved again on each call, so every model gets whatever the provider
    // yields at that moment.
    return newInstance(repositoryProvider.get());
  }
}
