/*
 * Dagger factory for the AchievementModel binding of UserAchievementEditModule. Each get asks its
 * provider for a UserAchievementEditModel and returns the result of the module's bindModel.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AchievementContract.AchievementModel;
import com.xm98.mine.model.UserAchievementEditModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class UserAchievementEditPresenterFactory implements Factory<AchievementModel> {
  private final UserAchievementEditModule module;

  private final Provider<UserAchievementEditModel> modelProvider;

  public UserAchievementEditPresenterFactory(UserAchievementEditModule module,
      Provider<UserAchievementEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static UserAchievementEditPresenterFactory create(UserAchievementEditModule module,
      Provider<UserAchievementEditModel> modelProvider) {
    return new UserAchievementEditPresenterFactory(module, modelProvider);
  }

  /**
   * Static route to the binding for callers without a factory. checkNotNull throws
   * NullPointerException with the given message if bindModel hands back null, so AchievementModel
   * consumers never see null.
   */
  public static AchievementModel provideUserAchievementEditPresenter(UserAchievementEditModule instance,
      UserAchievementEditModel userAchievementEditModel) {
    return checkNotNull(instance.bindModel(userAchievementEditModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AchievementModel get() {
    // The provider is called anew on each get, so whether the same UserAchievementEditModel comes
    // back depends on that provider's scope.
    return provideUserAchievementEditPresenter(module, modelProvider.get());
  }
}
