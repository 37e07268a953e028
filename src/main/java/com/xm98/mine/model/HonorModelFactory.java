package com.xm98.mine.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HonorModel from the manager alone; no fields are set after construction.
 */
public final class HonorModelFactory implements Factory<HonorModel> {
  private final Provider<k_2> managerProvider;

  public HonorModelFactory(Provider<k_2> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HonorModel get() {
    // Asks the provider on every call, so sharing depends on how that provider behaves.
    return newInstance(managerProvider.get());
  }

  public static HonorModelFactory create(Provider<k_2> managerProvider) {
    return new HonorModelFactory(managerProvider);
  }

  public static HonorModel newInstance(k_2 manager) {
    return new HonorModel(manager);
  }
}
