/*
 * Produces CategoryListModel objects. get() fetches an IRepositoryManager from the stored
 * provider, and newInstance wraps it in a new model.
 */
package com.xm98.home.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListModel_Factory implements Factory<CategoryListModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  public CategoryListModel_Factory(Provider<IRepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CategoryListModel_Factory create(Provider<IRepositoryManager> repositoryProvider) {
    return new CategoryListModel_Factory(repositoryProvider);
  }

  /**
   * This method is static and needs no provider, so a model can also be built from a repository
   * the caller already has.
   */
  public static CategoryListModel newInstance(IRepositoryManager repository) {
    return new CategoryListModel(repository);
  }

  @Override
  public CategoryListModel get() {
    return newInstance(repositoryProvider.get());
  }
}
