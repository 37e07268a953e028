package com.xm98.home.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CircleWorksModel from the repository provider. Each get() call yields a new instance.
 */
public final class CircleWorksModel_Factory implements Factory<CircleWorksModel> {
  private final Provider<k_2> repositoryProvider;

  public CircleWorksModel_Factory(Provider<k_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CircleWorksModel_Factory create(Provider<k_2> repositoryProvider) {
    return new CircleWorksModel_Factory(repositoryProvider);
  }

  public static CircleWorksModel newInstance(k_2 repository) {
    return new CircleWorksModel(repository);
  }

  @Override
  public CircleWorksModel get() {
    // The repository is resolved lazily, on every call.
    return newInstance(repositoryProvider.get());
  }
}
