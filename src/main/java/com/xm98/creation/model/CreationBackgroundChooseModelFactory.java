/*
 * Supplies CreationBackgroundChooseModel instances to Dagger: get() asks the stored provider for
 * an IRepositoryManager and hands it to newInstance, which runs the model's constructor.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationBackgroundChooseModelFactory implements Factory<CreationBackgroundChooseModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CreationBackgroundChooseModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CreationBackgroundChooseModel get() {
    // The manager is requested on every call rather than once in the constructor, so each model
    // gets whatever the provider yields at that moment.
    return newInstance(managerProvider.get());
  }

  public static CreationBackgroundChooseModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new CreationBackgroundChooseModelFactory(managerProvider);
  }

  public static CreationBackgroundChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new CreationBackgroundChooseModel(repositoryManager);
  }
}
