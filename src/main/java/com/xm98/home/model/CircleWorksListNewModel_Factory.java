/*
 * Produces CircleWorksListNewModel instances. The held provider is asked for an IRepositoryManager
 * each time get() is called, and newInstance hands that manager to the model constructor.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleWorksListNewModel_Factory implements Factory<CircleWorksListNewModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public CircleWorksListNewModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CircleWorksListNewModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new CircleWorksListNewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds the model from an explicit repository, skipping the provider.
   */
  public static CircleWorksListNewModel newInstance(IRepositoryManager repository) {
    return new CircleWorksListNewModel(repository);
  }

  @Override
  public CircleWorksListNewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
