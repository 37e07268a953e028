/*
 * Fills a LoginActivity's presenter fields from two providers. The password-login presenter goes
 * into the presenter slot of the base activity. The third-party-login presenter goes into the
 * activity's own field. Each injection asks both providers for an instance.
 */
package com.xm98.account.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.account.presenter.PwdLoginPresenter;
import com.xm98.account.presenter.ThirdLoginPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PwdLoginPresenter> pwdLoginPresenterProvider;

  private final Provider<ThirdLoginPresenter> thirdLoginPresenterProvider;

  public LoginActivityMembersInjector(Provider<PwdLoginPresenter> pwdLoginPresenterProvider,
      Provider<ThirdLoginPresenter> thirdLoginPresenterProvider) {
    this.pwdLoginPresenterProvider = pwdLoginPresenterProvider;
    this.thirdLoginPresenterProvider = thirdLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PwdLoginPresenter> pwdLoginPresenterProvider,
      Provider<ThirdLoginPresenter> thirdLoginPresenterProvider) {
    return new LoginActivityMembersInjector(pwdLoginPresenterProvider, thirdLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base class slot is filled first, then the subclass field, with one get() call per
    // provider for each injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, pwdLoginPresenterProvider.get());
    injectMThirdPresenter(instance, thirdLoginPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves it null; the annotation
   * records which field this method fills.
   */
  @InjectedFieldSignature("com.xm98.account.ui.activity.LoginActivity.thirdLoginPresenter")
  public static void injectMThirdPresenter(LoginActivity instance,
      ThirdLoginPresenter mThirdPresenter) {
    instance.thirdLoginPresenter = mThirdPresenter;
  }
}
