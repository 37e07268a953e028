/*
 * Fills five fields of an already built PerfectInfoPresenter: error handler, application,
 * AppManager, captcha presenter and third-party login presenter. injectMembers reads each stored
 * provider once and passes the value to a static setter that writes one field.
 * PerfectInfoPresenterFactory calls the same setters directly after construction. The two routes
 * therefore leave the presenter in the same state.
 */
package com.xm98.account.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectInfoPresenterMembersInjector implements MembersInjector<PerfectInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<SendCaptchaPresenter> captchaPresenterProvider;

  private final Provider<ThirdLoginPresenter> thirdPresenterProvider;

  public PerfectInfoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider,
      Provider<ThirdLoginPresenter> thirdPresenterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
    this.thirdPresenterProvider = thirdPresenterProvider;
  }

  public static MembersInjector<PerfectInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider,
      Provider<ThirdLoginPresenter> thirdPresenterProvider) {
    return new PerfectInfoPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider, 
        captchaPresenterProvider, 
        thirdPresenterProvider);
  }

  /**
   * Every call reads the providers again and overwrites all five fields, so injecting twice
   * replaces earlier values rather than keeping them.
   */
  @Override
  public void injectMembers(PerfectInfoPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
    injectMCaptchaPresenter(instance, captchaPresenterProvider.get());
    injectMThirdPresenter(instance, thirdPresenterProvider.get());
  }

  /**
   * Stores the handler as given; a null argument is accepted without a check.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.PerfectInfoPresenter.errorHandler")
  public static void injectMErrorHandler(PerfectInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.xm98.account.presenter.PerfectInfoPresenter.application")
  public static void injectMApplication(PerfectInfoPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * The AppManager is written to the presenter's imageLoader field, as the signature annotation
   * names it. Readers inside PerfectInfoPresenter must look there for the AppManager.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.PerfectInfoPresenter.imageLoader")
  public static void injectMAppManager(PerfectInfoPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.imageLoader = mAppManager;
  }

  @InjectedFieldSignature("com.xm98.account.presenter.PerfectInfoPresenter.sendCaptchaPresenter")
  public static void injectMCaptchaPresenter(PerfectInfoPresenter instance,
      SendCaptchaPresenter mCaptchaPresenter) {
    instance.sendCaptchaPresenter = mCaptchaPresenter;
  }

  /**
   * Hands over a whole ThirdLoginPresenter. Its own authorization listener and model stay inside
   * it, and this setter only stores the reference.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.PerfectInfoPresenter.thirdLoginPresenter")
  public static void injectMThirdPresenter(PerfectInfoPresenter instance,
      ThirdLoginPresenter mThirdPresenter) {
    instance.thirdLoginPresenter = mThirdPresenter;
  }
}
