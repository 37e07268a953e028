/*
 * Sets the validateParamsPresenter and sendCaptchaPresenter fields on an already built
 * LoginPresenter. This happens either through injectMembers, using the two stored providers, or
 * through the static setters that LoginPresenterFactory calls directly.
 */
package com.xm98.account.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ValidateParamsPresenter> paramsPresenterProvider;

  private final Provider<SendCaptchaPresenter> captchaPresenterProvider;

  public LoginPresenterMembersInjector(
      Provider<ValidateParamsPresenter> paramsPresenterProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    this.paramsPresenterProvider = paramsPresenterProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ValidateParamsPresenter> paramsPresenterProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    return new LoginPresenterMembersInjector(
        paramsPresenterProvider, captchaPresenterProvider);
  }

  /**
   * Fetches one value per provider on every call and overwrites both fields, so a repeated call
   * replaces the earlier sub-presenters.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMParamsPresenter(instance, paramsPresenterProvider.get());
    injectMCaptchaPresenter(instance, captchaPresenterProvider.get());
  }

  /**
   * A plain assignment: a null argument is stored unchanged.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.LoginPresenter.validateParamsPresenter")
  public static void injectMParamsPresenter(LoginPresenter instance,
      ValidateParamsPresenter mParamsPresenter) {
    instance.validateParamsPresenter = mParamsPresenter;
  }

  @InjectedFieldSignature("com.xm98.account.presenter.LoginPresenter.sendCaptchaPresenter")
  public static void injectMCaptchaPresenter(LoginPresenter instance,
      SendCaptchaPresenter mSendCaptchaPresenter) {
    instance.sendCaptchaPresenter = mSendCaptchaPresenter;
  }
}
