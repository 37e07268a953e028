/*
 * Injects a UserWorksActivity with a UserWorksActivityPresenter via BaseActivity_MembersInjector
 * and then with a DummyInjectField value via BaseKtActivityInjector, reading each provider once
 * per call.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.UserWorksActivityPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserWorksActivity_MembersInjector implements MembersInjector<UserWorksActivity> {
  /**
   * Declared with the same presenter type as the CircleWorks and SingleWorks activity injectors,
   * so one provider binding can serve all three.
   */
  private final Provider<UserWorksActivityPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public UserWorksActivity_MembersInjector(Provider<UserWorksActivityPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<UserWorksActivity> create(
      Provider<UserWorksActivityPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new UserWorksActivity_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(UserWorksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
