/*
 * Builds CircleSelectActivityModel instances. create and the constructor only store the repository
 * provider; the repository is not resolved until get() runs. get() then passes it to newInstance,
 * which constructs the model.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleSelectActivityModel_Factory implements Factory<CircleSelectActivityModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public CircleSelectActivityModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CircleSelectActivityModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new CircleSelectActivityModel_Factory(repositoryProvider);
  }

  public static CircleSelectActivityModel newInstance(IRepositoryManager repository) {
    return new CircleSelectActivityModel(repository);
  }

  @Override
  public CircleSelectActivityModel get() {
    // The repository is looked up here, lazily, so building the factory does not require the
    // repository to exist yet.
    return newInstance(repositoryProvider.get());
  }
}
