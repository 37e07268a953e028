/*
 * Supplies FVoiceMusicListModel objects: get() resolves the IRepositoryManager provider stored at
 * construction and forwards the manager to newInstance, which calls the model's constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVoiceMusicListModelFactory implements Factory<FVoiceMusicListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FVoiceMusicListModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FVoiceMusicListModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Builds the factory without resolving the provider; resolution waits until get() is called.
   */
  public static FVoiceMusicListModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new FVoiceMusicListModelFactory(managerProvider);
  }

  public static FVoiceMusicListModel newInstance(IRepositoryManager repositoryManager) {
    return new FVoiceMusicListModel(repositoryManager);
  }
}
