/*
 * Supplies MaterialSearchModel instances by resolving the stored IRepositoryManager provider in
 * get() and passing the manager to newInstance, which calls the constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialSearchModelFactory implements Factory<MaterialSearchModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public MaterialSearchModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MaterialSearchModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Stores the provider unresolved; the manager is first requested when get() runs.
   */
  public static MaterialSearchModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new MaterialSearchModelFactory(managerProvider);
  }

  public static MaterialSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialSearchModel(repositoryManager);
  }
}
