/*
 * Produces WorksListModel instances. get() fetches the repository from the stored provider and
 * passes it to newInstance, which builds the model.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksListModel_Factory implements Factory<WorksListModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public WorksListModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WorksListModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new WorksListModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build a model directly from a repository it already holds.
   */
  public static WorksListModel newInstance(IRepositoryManager repository) {
    return new WorksListModel(repository);
  }

  @Override
  public WorksListModel get() {
    return newInstance(repositoryProvider.get());
  }
}
