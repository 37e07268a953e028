package com.xm98.home.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CircleSelectActivityModel from the repository provider. Each get() call constructs a new
 * model.
 */
public final class CircleSelectActivityModel_Factory implements Factory<CircleSelectActivityModel> {
  private final Provider<k_2> repositoryProvider;

  public CircleSelectActivityModel_Factory(Provider<k_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CircleSelectActivityModel_Factory create(Provider<k_2> repositoryProvider) {
    return new CircleSelectActivityModel_Factory(repositoryProvider);
  }

  public static CircleSelectActivityModel newInstance(k_2 repository) {
    return new CircleSelectActivityModel(repository);
  }

  @Override
  public CircleSelectActivityModel get() {
    // The repository is resolved at request time, once per call.
    return newInstance(repositoryProvider.get());
  }
}
