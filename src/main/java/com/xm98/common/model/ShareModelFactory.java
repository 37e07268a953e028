package com.xm98.common.model;

import com.jess.arms.d.k_2;

import f.l.Factory;

import javax.inject.Provider;

/**
 * Builds a ShareModel from the repository provider alone; unlike the other model factories here,
 * it injects no Gson or Application fields.
 */
public final class ShareModelFactory implements Factory<ShareModel> {
  private final Provider<k_2> repositoryManagerProvider;

  public ShareModelFactory(Provider<k_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShareModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShareModelFactory create(Provider<k_2> repositoryManagerProvider) {
    return new ShareModelFactory(repositoryManagerProvider);
  }

  /**
   * Static constructor path shared with get(), so the construction rule lives in one place.
   */
  public static ShareModel newInstance(k_2 repositoryManager) {
    return new ShareModel(repositoryManager);
  }
}
