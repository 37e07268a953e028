/*
 * Builds SoulMatchModel for Dagger from the repository manager alone. No field-injection step
 * follows, unlike the other model factories here, and each get() returns a new instance.
 */
package com.xm98.msg.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SoulMatchModelFactory implements dagger.internal.Factory<SoulMatchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SoulMatchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static SoulMatchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SoulMatchModelFactory(repositoryManagerProvider);
  }

  public static SoulMatchModel newInstance(IRepositoryManager repositoryManager) {
    return new SoulMatchModel(repositoryManager);
  }

  @Override
  public SoulMatchModel get() {
    // A fresh repository manager value is drawn on every call.
    return newInstance(repositoryManagerProvider.get());
  }
}
