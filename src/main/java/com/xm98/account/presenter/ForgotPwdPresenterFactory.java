/*
 * Builds ForgotPwdPresenter instances for Dagger in two phases. First the model and view go
 * through the constructor. Then the error handler, application, AppManager and captcha presenter
 * are written into its fields through the static setters of ForgotPwdPresenterMembersInjector. The
 * six providers are kept from construction, and each is asked for one value per get call, so
 * whether those values are shared between presenters depends on the providers themselves.
 */
package com.xm98.account.presenter;

import android.app.Application;

import com.xm98.account.contract.ForgotPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgotPwdPresenterFactory implements Factory<ForgotPwdPresenter> {
  private final Provider<ForgotPwdContract.ForgotPwdModel> modelProvider;

  private final Provider<ForgotPwdContract.ForgotPwdView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<SendCaptchaPresenter> captchaPresenterProvider;

  public ForgotPwdPresenterFactory(
      Provider<ForgotPwdContract.ForgotPwdModel> modelProvider,
      Provider<ForgotPwdContract.ForgotPwdView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // Construction has to come first because fields can only be assigned on an existing object. As
    // a result, the four injected fields are still null for the whole of the ForgotPwdPresenter
    // constructor.
    ForgotPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter only assigns a single field, so the order of these four calls carries no
    // dependency between them.
    ForgotPwdPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    ForgotPwdPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ForgotPwdPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    ForgotPwdPresenterMembersInjector.injectMCaptchaPresenter(instance, captchaPresenterProvider.get());
    return instance;
  }

  public static ForgotPwdPresenterFactory create(
      Provider<ForgotPwdContract.ForgotPwdModel> modelProvider,
      Provider<ForgotPwdContract.ForgotPwdView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SendCaptchaPresenter> captchaPresenterProvider) {
    return new ForgotPwdPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, captchaPresenterProvider);
  }

  /**
   * Builds the presenter without any field injection. A caller using this path directly must set
   * the four fields itself, for example through ForgotPwdPresenterMembersInjector.injectMembers.
   */
  public static ForgotPwdPresenter newInstance(ForgotPwdContract.ForgotPwdModel model,
      ForgotPwdContract.ForgotPwdView rootView) {
    return new ForgotPwdPresenter(model, rootView);
  }
}
