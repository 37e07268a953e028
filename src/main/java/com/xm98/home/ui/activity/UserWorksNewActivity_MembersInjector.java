/*
 * Gives a UserWorksNewActivity its UserWorksNewActivityPresenter through
 * BaseActivity_MembersInjector and afterwards a DummyInjectField value through
 * BaseKtActivityInjector, both obtained from providers fixed at construction.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.UserWorksNewActivityPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserWorksNewActivity_MembersInjector implements MembersInjector<UserWorksNewActivity> {
  private final Provider<UserWorksNewActivityPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public UserWorksNewActivity_MembersInjector(Provider<UserWorksNewActivityPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<UserWorksNewActivity> create(
      Provider<UserWorksNewActivityPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new UserWorksNewActivity_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(UserWorksNewActivity instance) {
    // Each call pulls a new value from the presenter provider; calling injectMembers twice on one
    // activity replaces the first presenter with whatever the second get() returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
