package com.xm98.mine.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DressModel from the manager alone; no fields are set after construction.
 */
public final class DressModelFactory implements Factory<DressModel> {
  private final Provider<k_2> managerProvider;

  public DressModelFactory(Provider<k_2> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DressModel get() {
    // Asks the provider on every call, so sharing depends on how that provider behaves.
    return newInstance(managerProvider.get());
  }

  public static DressModelFactory create(Provider<k_2> managerProvider) {
    return new DressModelFactory(managerProvider);
  }

  public static DressModel newInstance(k_2 manager) {
    return new DressModel(manager);
  }
}
