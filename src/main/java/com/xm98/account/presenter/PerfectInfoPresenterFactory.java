/*
 * Assembles a PerfectInfoPresenter in two phases. The PerfectInfoContract model and view go to the
 * constructor. Then five fields (error handler, application, AppManager, captcha presenter and
 * third-party login presenter) are set through the static setters of
 * PerfectInfoPresenterMembersInjector. All seven providers are captured at construction, and each
 * one is read once per get call.
 */
package com.xm98.account.presenter;

import android.app.Application;

import com.xm98.account.contract.PerfectInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectInfoPresenterFactory implements Factory<PerfectInfoPresenter> {
  private final Provider<PerfectInfoContract.Model> modelProvider;

  private final Provider<PerfectInfoContract.PerfectInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<SendCaptchaPresenter> captchaPresenterProvider;

  /**
   * Supplies the ThirdLoginPresenter that this presenter holds. As ThirdLoginPresenterFactory
   * shows, that presenter needs only its own model and view, with no field injection.
   */
  private final Provider<ThirdLoginPresenter> thirdPresenterProvider;

  public PerfectInfoPresenterFactory(
      Provider<PerfectInfoContract.Model> modelProvider,
      Provider<PerfectInfoContract.PerfectInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider,
      Provider<ThirdLoginPresenter> thirdPresenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
    this.thirdPresenterProvider = thirdPresenterProvider;
  }

  @Override
  public PerfectInfoPresenter get() {
    // Constructor first, injection second, so none of the five injected fields can be read from
    // inside the PerfectInfoPresenter constructor.
    PerfectInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PerfectInfoPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PerfectInfoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    PerfectInfoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    PerfectInfoPresenterMembersInjector.injectMCaptchaPresenter(instance, captchaPresenterProvider.get());
    // The third-party presenter is set last, but nothing in these setters depends on the earlier
    // ones having run.
    PerfectInfoPresenterMembersInjector.injectMThirdPresenter(instance, thirdPresenterProvider.get());
    return instance;
  }

  public static PerfectInfoPresenterFactory create(
      Provider<PerfectInfoContract.Model> modelProvider,
      Provider<PerfectInfoContract.PerfectInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider,
      Provider<ThirdLoginPresenter> thirdPresenterProvider) {
    return new PerfectInfoPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, captchaPresenterProvider, thirdPresenterProvider);
  }

  /**
   * Skips all five field setters. The result holds only its model and view until the fields are
   * filled separately.
   */
  public static PerfectInfoPresenter newInstance(PerfectInfoContract.Model model,
      PerfectInfoContract.PerfectInfoView rootView) {
    return new PerfectInfoPresenter(model, rootView);
  }
}
