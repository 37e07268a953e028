/*
 * Supplies DressHallModel objects to Dagger from one repository-manager provider; get() assigns no
 * fields after construction, so building the model is all it does.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DressHallModelFactory implements Factory<DressHallModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DressHallModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DressHallModel get() {
    // Every call constructs a new model; the manager passed in may be shared, depending on how its
    // provider is bound.
    return newInstance(managerProvider.get());
  }

  public static DressHallModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new DressHallModelFactory(managerProvider);
  }

  /**
   * Builds the model directly from a manager, with no provider involved.
   */
  public static DressHallModel newInstance(IRepositoryManager manager) {
    return new DressHallModel(manager);
  }
}
