package com.xm98.home.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorksListFragmentModel from the repository provider. Each get() call constructs a new
 * model.
 */
public final class WorksListFragmentModel_Factory implements Factory<WorksListFragmentModel> {
  private final Provider<k_2> repositoryProvider;

  public WorksListFragmentModel_Factory(Provider<k_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WorksListFragmentModel_Factory create(Provider<k_2> repositoryProvider) {
    return new WorksListFragmentModel_Factory(repositoryProvider);
  }

  public static WorksListFragmentModel newInstance(k_2 repository) {
    return new WorksListFragmentModel(repository);
  }

  @Override
  public WorksListFragmentModel get() {
    // The repository is resolved per call, so scoping is decided by its binding.
    return newInstance(repositoryProvider.get());
  }
}
