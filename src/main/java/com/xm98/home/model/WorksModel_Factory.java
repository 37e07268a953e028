/*
 * Creates WorksModel objects. get() obtains an IRepositoryManager from the provider, and
 * newInstance runs the constructor with it.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksModel_Factory implements Factory<WorksModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public WorksModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WorksModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new WorksModel_Factory(repositoryProvider);
  }

  public static WorksModel newInstance(IRepositoryManager repository) {
    return new WorksModel(repository);
  }

  @Override
  public WorksModel get() {
    // Builds a new WorksModel on each call.
    return newInstance(repositoryProvider.get());
  }
}
