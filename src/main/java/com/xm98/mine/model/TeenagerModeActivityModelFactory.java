/*
 * Supplies TeenagerModeActivityModel objects to Dagger from one repository-manager provider; get()
 * sets no fields after construction, so it only builds the model.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeenagerModeActivityModelFactory implements Factory<TeenagerModeActivityModel> {
  /**
   * Queried on every get() call; its value is the constructor's only argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public TeenagerModeActivityModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TeenagerModeActivityModel get() {
    // Each call constructs a new model, while whether the manager is shared between calls depends
    // on its provider's binding.
    return newInstance(managerProvider.get());
  }

  public static TeenagerModeActivityModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new TeenagerModeActivityModelFactory(managerProvider);
  }

  /**
   * Builds the model straight from a manager, with no provider step in between.
   */
  public static TeenagerModeActivityModel newInstance(IRepositoryManager manager) {
    return new TeenagerModeActivityModel(manager);
  }
}
