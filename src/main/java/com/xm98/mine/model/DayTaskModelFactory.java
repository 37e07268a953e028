/*
 * Supplies DayTaskModel objects to Dagger from one repository-manager provider; get() assigns no
 * fields after construction, so building the model is the whole job.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayTaskModelFactory implements Factory<DayTaskModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DayTaskModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DayTaskModel get() {
    // Each call constructs a new model, while whether the manager is shared between calls depends
    // on how its provider is bound.
    return newInstance(managerProvider.get());
  }

  public static DayTaskModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new DayTaskModelFactory(managerProvider);
  }

  /**
   * Lets a caller holding a manager build the same model without going through a provider.
   */
  public static DayTaskModel newInstance(IRepositoryManager manager) {
    return new DayTaskModel(manager);
  }
}
