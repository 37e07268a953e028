package com.xm98.msg.model;

import com.jess.arms.d.k_2;

import javax.inject.Provider;

/**
 * Only a repository manager is needed; this model has no field injection step.
 */
public final class SoulMatchModelFactory implements f.l.g_2<SoulMatchModel> {
  private final Provider<k_2> repositoryManagerProvider;

  public SoulMatchModelFactory(Provider<k_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static SoulMatchModelFactory create(Provider<k_2> repositoryManagerProvider) {
    return new SoulMatchModelFactory(repositoryManagerProvider);
  }

  public static SoulMatchModel newInstance(k_2 repositoryManager) {
    return new SoulMatchModel(repositoryManager);
  }

  @Override
  public SoulMatchModel get() {
    // Each get() builds a new model.
    return newInstance(repositoryManagerProvider.get());
  }
}
