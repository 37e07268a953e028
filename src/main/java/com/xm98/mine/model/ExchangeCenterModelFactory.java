/*
 * Supplies ExchangeCenterModel objects to Dagger by passing the IRepositoryManager from the stored
 * provider to the model's one-argument constructor. No fields are set afterwards, so the
 * constructor is the only place the model receives values from this factory.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ExchangeCenterModelFactory implements dagger.internal.Factory<ExchangeCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExchangeCenterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExchangeCenterModel get() {
    // Queries the provider again on every call and returns a new model each time.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExchangeCenterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExchangeCenterModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link ExchangeCenterModel#ExchangeCenterModel(IRepositoryManager)}. */
  public static ExchangeCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeCenterModel(repositoryManager);
  }
}
