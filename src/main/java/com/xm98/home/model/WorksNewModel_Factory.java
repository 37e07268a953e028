/*
 * Builds WorksNewModel instances. The repository provider is stored at creation and read in get(),
 * which then calls newInstance to construct the model.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksNewModel_Factory implements Factory<WorksNewModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public WorksNewModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WorksNewModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new WorksNewModel_Factory(repositoryProvider);
  }

  /**
   * Static and provider-free, so the model can also be built from an existing repository.
   */
  public static WorksNewModel newInstance(IRepositoryManager repository) {
    return new WorksNewModel(repository);
  }

  @Override
  public WorksNewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
