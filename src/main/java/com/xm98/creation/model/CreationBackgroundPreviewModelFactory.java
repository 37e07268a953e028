/*
 * Builds CreationBackgroundPreviewModel objects for Dagger by pairing a stored IRepositoryManager
 * provider with the model's single-argument constructor; get() resolves the provider and delegates
 * to newInstance.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationBackgroundPreviewModelFactory implements Factory<CreationBackgroundPreviewModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CreationBackgroundPreviewModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CreationBackgroundPreviewModel get() {
    return newInstance(managerProvider.get());
  }

  public static CreationBackgroundPreviewModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new CreationBackgroundPreviewModelFactory(managerProvider);
  }

  /**
   * Static, so a caller already holding a manager can build the model without creating a factory
   * or provider.
   */
  public static CreationBackgroundPreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new CreationBackgroundPreviewModel(repositoryManager);
  }
}
