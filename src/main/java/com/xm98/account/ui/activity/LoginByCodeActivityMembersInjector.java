/*
 * Injects a LoginPresenter into a LoginByCodeActivity through the base activity's presenter slot.
 * The activity has no fields of its own to fill.
 */
package com.xm98.account.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.account.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByCodeActivityMembersInjector implements MembersInjector<LoginByCodeActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginByCodeActivityMembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginByCodeActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginByCodeActivityMembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginByCodeActivity instance) {
    // The provider is asked once for each activity instance injected, and its result is stored in
    // the base class presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
  }
}
