/*
 * Supplies FVoiceMusicSearchModel objects for Dagger: get() resolves the stored IRepositoryManager
 * provider and passes the manager to newInstance, which calls the model's constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVoiceMusicSearchModelFactory implements Factory<FVoiceMusicSearchModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FVoiceMusicSearchModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FVoiceMusicSearchModel get() {
    return newInstance(managerProvider.get());
  }

  public static FVoiceMusicSearchModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new FVoiceMusicSearchModelFactory(managerProvider);
  }

  /**
   * Static helper that takes the manager directly, so a model can be built without a provider.
   */
  public static FVoiceMusicSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new FVoiceMusicSearchModel(repositoryManager);
  }
}
