package com.xm98.home.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorksModel from the repository provider. Each get() call yields a new instance.
 */
public final class WorksModel_Factory implements Factory<WorksModel> {
  private final Provider<k_2> repositoryProvider;

  public WorksModel_Factory(Provider<k_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WorksModel_Factory create(Provider<k_2> repositoryProvider) {
    return new WorksModel_Factory(repositoryProvider);
  }

  public static WorksModel newInstance(k_2 repository) {
    return new WorksModel(repository);
  }

  @Override
  public WorksModel get() {
    // The repository is fetched on each call, not cached here.
    return newInstance(repositoryProvider.get());
  }
}
