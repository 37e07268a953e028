/*
 * Creates a LoginPresenter from a user model and view, then sets its parameter-validation and
 * captcha sub-presenters through the static setters of LoginPresenterMembersInjector. Each get
 * call builds a new presenter and reads every provider once.
 */
package com.xm98.account.presenter;

import com.xm98.common.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<ValidateParamsPresenter> paramsPresenterProvider;

  private final Provider<SendCaptchaPresenter> captchaPresenterProvider;

  public LoginPresenterFactory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<ValidateParamsPresenter> paramsPresenterProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.paramsPresenterProvider = paramsPresenterProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both sub-presenter fields are assigned only after the constructor returns, so LoginPresenter
    // cannot use them during its own construction.
    LoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LoginPresenterMembersInjector.injectMParamsPresenter(instance, paramsPresenterProvider.get());
    LoginPresenterMembersInjector.injectMCaptchaPresenter(instance, captchaPresenterProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<ValidateParamsPresenter> paramsPresenterProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    return new LoginPresenterFactory(
        modelProvider, rootViewProvider, paramsPresenterProvider, captchaPresenterProvider);
  }

  /**
   * Builds the presenter without the two sub-presenters. They must be assigned before any code
   * that uses them runs.
   */
  public static LoginPresenter newInstance(UserContract.Model model, UserContract.View rootView) {
    return new LoginPresenter(model, rootView);
  }
}
