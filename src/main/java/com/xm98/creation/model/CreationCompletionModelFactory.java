/*
 * Creates CreationCompletionModel instances: the factory keeps an IRepositoryManager provider, and
 * each get() call resolves it and forwards the result to newInstance.
 */
package com.xm98.creation.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationCompletionModelFactory implements Factory<CreationCompletionModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CreationCompletionModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CreationCompletionModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Equivalent to the public constructor; the provider is stored as given and is not resolved
   * until get() runs.
   */
  public static CreationCompletionModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new CreationCompletionModelFactory(managerProvider);
  }

  public static CreationCompletionModel newInstance(IRepositoryManager repositoryManager) {
    return new CreationCompletionModel(repositoryManager);
  }
}
