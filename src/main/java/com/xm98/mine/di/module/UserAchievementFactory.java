/*
 * Gives Dagger the AchievementView<UserAchievement> returned by
 * UserAchievementEditModule.getView(). get() goes through the static provide method, so direct
 * callers and the component share one call path and one null check.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.UserAchievement;
import com.xm98.mine.contract.AchievementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAchievementFactory implements Factory<AchievementContract.AchievementView<UserAchievement>> {
  private final UserAchievementEditModule module;

  public UserAchievementFactory(UserAchievementEditModule module) {
    this.module = module;
  }

  public static UserAchievementFactory create(UserAchievementEditModule module) {
    return new UserAchievementFactory(module);
  }

  /** @see UserAchievementEditModule#getView() */
  public static AchievementContract.AchievementView<UserAchievement> provideUserAchievement(
      UserAchievementEditModule module) {
    // A null from getView() is turned into a NullPointerException carrying this message rather
    // than injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AchievementContract.AchievementView<UserAchievement> get() {
    return provideUserAchievement(module);
  }
}
