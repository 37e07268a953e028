/*
 * Creates SingleWorksModel instances. get() asks the held provider for an IRepositoryManager and
 * passes it to newInstance, which invokes the constructor.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleWorksModel_Factory implements Factory<SingleWorksModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public SingleWorksModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SingleWorksModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new SingleWorksModel_Factory(repositoryProvider);
  }

  /**
   * This static method allows direct construction from an existing repository without the factory
   * object.
   */
  public static SingleWorksModel newInstance(IRepositoryManager repository) {
    return new SingleWorksModel(repository);
  }

  @Override
  public SingleWorksModel get() {
    return newInstance(repositoryProvider.get());
  }
}
