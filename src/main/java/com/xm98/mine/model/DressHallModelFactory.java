package com.xm98.mine.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DressHallModel from the manager alone; no fields are set after construction.
 */
public final class DressHallModelFactory implements Factory<DressHallModel> {
  private final Provider<k_2> managerProvider;

  public DressHallModelFactory(Provider<k_2> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DressHallModel get() {
    // Asks the provider on every call, so whether models share a manager depends on that provider.
    return newInstance(managerProvider.get());
  }

  public static DressHallModelFactory create(Provider<k_2> managerProvider) {
    return new DressHallModelFactory(managerProvider);
  }

  public static DressHallModel newInstance(k_2 manager) {
    return new DressHallModel(manager);
  }
}
