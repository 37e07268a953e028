package com.xm98.home.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CommentModel from the repository provider. Each get() call yields a new instance.
 */
public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<k_2> repositoryProvider;

  public CommentModel_Factory(Provider<k_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CommentModel_Factory create(Provider<k_2> repositoryProvider) {
    return new CommentModel_Factory(repositoryProvider);
  }

  public static CommentModel newInstance(k_2 repository) {
    return new CommentModel(repository);
  }

  @Override
  public CommentModel get() {
    // The repository is fetched on each call, not cached here.
    return newInstance(repositoryProvider.get());
  }
}
