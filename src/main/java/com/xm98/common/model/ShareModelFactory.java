/*
 * Creates a new ShareModel on each get() call, passing the repository manager from its single
 * provider to newInstance. No fields are set after construction.
 */
package com.xm98.common.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareModelFactory implements Factory<ShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShareModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShareModel get() {
    // Asks the provider once per call, so each model gets whatever repository manager the provider
    // returns at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShareModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShareModelFactory(repositoryManagerProvider);
  }

  public static ShareModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareModel(repositoryManager);
  }
}
