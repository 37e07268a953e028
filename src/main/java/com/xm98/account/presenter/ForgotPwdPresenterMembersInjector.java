/*
 * Fills the four field dependencies of an already built ForgotPwdPresenter. injectMembers pulls
 * one value from each stored provider and hands it to a static setter that writes exactly one
 * field. ForgotPwdPresenterFactory calls the same static setters directly, right after
 * construction. Both paths therefore assign the same fields in the same order.
 */
package com.xm98.account.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgotPwdPresenterMembersInjector implements MembersInjector<ForgotPwdPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<SendCaptchaPresenter> captchaPresenterProvider;

  public ForgotPwdPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  public static MembersInjector<ForgotPwdPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    return new ForgotPwdPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider, 
        captchaPresenterProvider);
  }

  /**
   * Every call fetches values from the providers again and overwrites fields that are already set.
   * Injecting the same presenter twice replaces its error handler, application, app manager and
   * captcha presenter.
   */
  @Override
  public void injectMembers(ForgotPwdPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
    injectMCaptchaPresenter(instance, captchaPresenterProvider.get());
  }

  /**
   * A plain field assignment: a null argument is stored as given, with no check.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.ForgotPwdPresenter.errorHandler")
  public static void injectMErrorHandler(ForgotPwdPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.xm98.account.presenter.ForgotPwdPresenter.application")
  public static void injectMApplication(ForgotPwdPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * The AppManager value is stored in the presenter's imageLoader field, the field named in the
   * signature annotation. Code inside ForgotPwdPresenter that needs this AppManager finds it under
   * imageLoader.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.ForgotPwdPresenter.imageLoader")
  public static void injectMAppManager(ForgotPwdPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
    instance.imageLoader = mAppManager;
  }

  /**
   * The captcha presenter is handed over as a whole object. This setter neither injects it nor
   * wires it to the ForgotPwdPresenter any further.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.ForgotPwdPresenter.sendCaptchaPresenter")
  public static void injectMCaptchaPresenter(ForgotPwdPresenter instance,
      SendCaptchaPresenter mCaptchaPresenter) {
    instance.sendCaptchaPresenter = mCaptchaPresenter;
  }
}
