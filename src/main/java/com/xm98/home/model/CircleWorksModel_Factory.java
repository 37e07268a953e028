/*
 * Creates CircleWorksModel objects. get() resolves an IRepositoryManager through the provider and
 * delegates construction to newInstance.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleWorksModel_Factory implements Factory<CircleWorksModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public CircleWorksModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CircleWorksModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new CircleWorksModel_Factory(repositoryProvider);
  }

  public static CircleWorksModel newInstance(IRepositoryManager repository) {
    return new CircleWorksModel(repository);
  }

  @Override
  public CircleWorksModel get() {
    // Each call returns a new instance built around whatever repository the provider yields at
    // that moment.
    return newInstance(repositoryProvider.get());
  }
}
