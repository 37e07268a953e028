/*
 * Supplies HonorModel objects to Dagger from a single repository-manager provider; get() sets no
 * fields after construction, so constructing the model is its only step.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HonorModelFactory implements Factory<HonorModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public HonorModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HonorModel get() {
    // Each call yields a new model; sharing of the manager depends on how its provider is bound.
    return newInstance(managerProvider.get());
  }

  public static HonorModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new HonorModelFactory(managerProvider);
  }

  /**
   * Builds the model directly from a manager, with no provider step.
   */
  public static HonorModel newInstance(IRepositoryManager manager) {
    return new HonorModel(manager);
  }
}
