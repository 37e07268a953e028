/*
 * Supplies CreationContentListModel objects: get() resolves the IRepositoryManager provider held
 * since construction and passes the manager to newInstance, which calls the model's constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationContentListModelFactory implements Factory<CreationContentListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CreationContentListModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CreationContentListModel get() {
    // No field injection follows, so the returned model is fully set up by its constructor alone.
    return newInstance(managerProvider.get());
  }

  public static CreationContentListModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new CreationContentListModelFactory(managerProvider);
  }

  public static CreationContentListModel newInstance(IRepositoryManager repositoryManager) {
    return new CreationContentListModel(repositoryManager);
  }
}
