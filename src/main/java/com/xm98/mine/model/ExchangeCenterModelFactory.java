package com.xm98.mine.model;

import com.jess.arms.d.k_2;

import javax.inject.Provider;

/**
 * Builds an ExchangeCenterModel from its repository manager alone, with no field injection after
 * construction.
 */
public final class ExchangeCenterModelFactory implements f.l.g_2<ExchangeCenterModel> {
  private final Provider<k_2> repositoryManagerProvider;

  public ExchangeCenterModelFactory(Provider<k_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExchangeCenterModel get() {
    // A new model is made on every get; only the provider decides whether the manager is shared.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExchangeCenterModelFactory create(
      Provider<k_2> repositoryManagerProvider) {
    return new ExchangeCenterModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link ExchangeCenterModel#ExchangeCenterModel(k_2)}. */
  public static ExchangeCenterModel newInstance(k_2 repositoryManager) {
    return new ExchangeCenterModel(repositoryManager);
  }
}
