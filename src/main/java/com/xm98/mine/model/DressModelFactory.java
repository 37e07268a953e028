/*
 * Supplies DressModel objects to Dagger from a single repository-manager provider; get() assigns
 * no fields after construction, so constructing the model is all it does.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DressModelFactory implements Factory<DressModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DressModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DressModel get() {
    // A new model is built on each call; whether the manager is shared depends on its provider's
    // binding.
    return newInstance(managerProvider.get());
  }

  public static DressModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new DressModelFactory(managerProvider);
  }

  /**
   * Constructs the model straight from a manager, skipping the provider.
   */
  public static DressModel newInstance(IRepositoryManager manager) {
    return new DressModel(manager);
  }
}
