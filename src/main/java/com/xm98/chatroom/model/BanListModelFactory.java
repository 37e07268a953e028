/*
 * Supplies BanListModel objects to the Dagger graph. create stores a provider of
 * IRepositoryManager, and each get call resolves that provider and hands the result to
 * newInstance, which runs the model's constructor.
 */
package com.xm98.chatroom.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BanListModelFactory implements Factory<BanListModel> {
  private final Provider<IRepositoryManager> armsProvider;

  public BanListModelFactory(Provider<IRepositoryManager> armsProvider) {
    this.armsProvider = armsProvider;
  }

  public static BanListModelFactory create(Provider<IRepositoryManager> armsProvider) {
    return new BanListModelFactory(armsProvider);
  }

  public static BanListModel newInstance(IRepositoryManager repositoryManager) {
    return new BanListModel(repositoryManager);
  }

  @Override
  public BanListModel get() {
    // The provider is resolved on every call, and newInstance always uses new, so each get returns
    // a separate model.
    return newInstance(armsProvider.get());
  }
}
