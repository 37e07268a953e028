/*
 * Injects a UserAchievementEditActivity in two steps. First its UserAchievementEditPresenter goes
 * into the base presenter field. Then a DummyInjectField from the second provider is passed to
 * BaseKtListActivityInjector.injectKtComponent, the same helper that
 * PerfectMateListActivityInjector uses.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.presenter.UserAchievementEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAchievementEditActivityInjector implements MembersInjector<UserAchievementEditActivity> {
  private final Provider<UserAchievementEditPresenter> presenterProvider;

  private final Provider<DummyInjectField> activityDelegateProvider;

  public UserAchievementEditActivityInjector(
      Provider<UserAchievementEditPresenter> presenterProvider,
      Provider<DummyInjectField> activityDelegateProvider) {
    this.presenterProvider = presenterProvider;
    this.activityDelegateProvider = activityDelegateProvider;
  }

  public static MembersInjector<UserAchievementEditActivity> create(
      Provider<UserAchievementEditPresenter> presenterProvider,
      Provider<DummyInjectField> activityDelegateProvider) {
    return new UserAchievementEditActivityInjector(presenterProvider, activityDelegateProvider);
  }

  @Override
  public void injectMembers(UserAchievementEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The second provider is read only here, after the presenter has been set on the instance.
    BaseKtListActivityInjector.injectKtComponent(instance, activityDelegateProvider.get());
  }
}
