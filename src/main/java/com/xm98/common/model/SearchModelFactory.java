/*
 * Dagger factory for SearchModel. Each get() builds a new model from the repository manager
 * supplied by armsProvider. No member injection step follows, so the constructor is the only
 * setup.
 */
package com.xm98.common.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> armsProvider;

  public SearchModelFactory(Provider<IRepositoryManager> armsProvider) {
    this.armsProvider = armsProvider;
  }

  public static SearchModelFactory create(Provider<IRepositoryManager> armsProvider) {
    return new SearchModelFactory(armsProvider);
  }

  public static SearchModel createSearchModel(IRepositoryManager appManager) {
    return new SearchModel(appManager);
  }

  @Override
  public SearchModel get() {
    return createSearchModel(armsProvider.get());
  }
}
