/*
 * Produces CreationPublishModel objects for Dagger: the factory stores an IRepositoryManager
 * provider, and get() resolves it on each call and passes the manager to newInstance.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationPublishModelFactory implements Factory<CreationPublishModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CreationPublishModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CreationPublishModel get() {
    return newInstance(managerProvider.get());
  }

  public static CreationPublishModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new CreationPublishModelFactory(managerProvider);
  }

  /**
   * Static, so a model can be built from a manager already in hand without a provider.
   */
  public static CreationPublishModel newInstance(IRepositoryManager repositoryManager) {
    return new CreationPublishModel(repositoryManager);
  }
}
