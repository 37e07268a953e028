/*
 * Creates PlayAndSingPreviewModel instances: the factory stores an IRepositoryManager provider,
 * resolves it on each get() call, and passes the manager to newInstance.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAndSingPreviewModelFactory implements Factory<PlayAndSingPreviewModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public PlayAndSingPreviewModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PlayAndSingPreviewModel get() {
    // Nothing is field-injected afterward, so the model is complete once its constructor returns.
    return newInstance(managerProvider.get());
  }

  public static PlayAndSingPreviewModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new PlayAndSingPreviewModelFactory(managerProvider);
  }

  public static PlayAndSingPreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayAndSingPreviewModel(repositoryManager);
  }
}
