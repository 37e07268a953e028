/*
 * Builds PlayAndSingCreateModel objects for Dagger: get() asks the stored provider for an
 * IRepositoryManager and forwards it to newInstance, which runs the model's constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAndSingCreateModelFactory implements Factory<PlayAndSingCreateModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public PlayAndSingCreateModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PlayAndSingCreateModel get() {
    return newInstance(managerProvider.get());
  }

  public static PlayAndSingCreateModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new PlayAndSingCreateModelFactory(managerProvider);
  }

  /**
   * Takes a manager directly, so a model can be created without a provider or factory.
   */
  public static PlayAndSingCreateModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayAndSingCreateModel(repositoryManager);
  }
}
