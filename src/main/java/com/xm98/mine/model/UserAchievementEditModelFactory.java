/*
 * Supplies UserAchievementEditModel objects to Dagger by passing the IRepositoryManager from its
 * single provider to the model's constructor. No fields are set after construction.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UserAchievementEditModelFactory implements dagger.internal.Factory<UserAchievementEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserAchievementEditModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserAchievementEditModel get() {
    // Queries the provider on every call and returns a new model each time.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Stores the provider without calling it, so nothing is resolved until get() runs.
   */
  public static UserAchievementEditModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserAchievementEditModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link UserAchievementEditModel#UserAchievementEditModel(IRepositoryManager)}. */
  public static UserAchievementEditModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAchievementEditModel(repositoryManager);
  }
}
