/*
 * Fills four fields of an already built SendCaptchaPresenter from stored providers: error handler,
 * application, an ImageLoader and an AppManager. injectMembers reads each provider once per call.
 * The static setters it uses are also called directly by SendCaptchaPresenterFactory. Each setter
 * writes exactly the field named in its signature annotation.
 */
package com.xm98.account.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendCaptchaPresenterMembersInjector implements MembersInjector<SendCaptchaPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SendCaptchaPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SendCaptchaPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SendCaptchaPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call overwrites all four fields with freshly read provider values, so a second injection
   * replaces the first.
   */
  @Override
  public void injectMembers(SendCaptchaPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the handler as given, with no null check.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.SendCaptchaPresenter.errorHandler")
  public static void injectMErrorHandler(SendCaptchaPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.xm98.account.presenter.SendCaptchaPresenter.application")
  public static void injectMApplication(SendCaptchaPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Writes the ImageLoader into the field named appManager, which is the field this setter's
   * signature annotation names.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.SendCaptchaPresenter.appManager")
  public static void injectMImageLoader(SendCaptchaPresenter instance,
      ImageLoader mImageLoader) {
    instance.appManager = mImageLoader;
  }

  /**
   * The AppManager is written into the field named imageLoader. Readers inside
   * SendCaptchaPresenter must go by these field names, not by the setter names.
   */
  @InjectedFieldSignature("com.xm98.account.presenter.SendCaptchaPresenter.imageLoader")
  public static void injectMAppManager(SendCaptchaPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.imageLoader = mAppManager;
  }
}
