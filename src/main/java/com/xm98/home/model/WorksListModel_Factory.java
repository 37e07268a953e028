package com.xm98.home.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorksListModel from the repository provider. Each get() call yields a new instance.
 */
public final class WorksListModel_Factory implements Factory<WorksListModel> {
  private final Provider<k_2> repositoryProvider;

  public WorksListModel_Factory(Provider<k_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WorksListModel_Factory create(Provider<k_2> repositoryProvider) {
    return new WorksListModel_Factory(repositoryProvider);
  }

  public static WorksListModel newInstance(k_2 repository) {
    return new WorksListModel(repository);
  }

  @Override
  public WorksListModel get() {
    // The repository is resolved lazily, on every call.
    return newInstance(repositoryProvider.get());
  }
}
