package com.xm98.mine.model;

import com.jess.arms.d.k_2;

import javax.inject.Provider;

/**
 * Builds a UserAchievementEditModel from its repository manager alone, with no field injection
 * after construction.
 */
public final class UserAchievementEditModelFactory implements f.l.g_2<UserAchievementEditModel> {
  private final Provider<k_2> repositoryManagerProvider;

  public UserAchievementEditModelFactory(Provider<k_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserAchievementEditModel get() {
    // A new model is made on every get; only the provider decides whether the manager is shared.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserAchievementEditModelFactory create(
      Provider<k_2> repositoryManagerProvider) {
    return new UserAchievementEditModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link UserAchievementEditModel#UserAchievementEditModel(k_2)}. */
  public static UserAchievementEditModel newInstance(k_2 repositoryManager) {
    return new UserAchievementEditModel(repositoryManager);
  }
}
