/*
 * Creates CommentModel instances. get() obtains an IRepositoryManager from the provider, and
 * newInstance passes it to the model's constructor.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CommentModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new CommentModel_Factory(repositoryProvider);
  }

  /**
   * Needs no provider, so a model can be built from a repository the caller already holds.
   */
  public static CommentModel newInstance(IRepositoryManager repository) {
    return new CommentModel(repository);
  }

  @Override
  public CommentModel get() {
    return newInstance(repositoryProvider.get());
  }
}
