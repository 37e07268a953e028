/*
 * Creates SendCaptchaPresenter objects. The RequestContract model and view go to the constructor,
 * then four fields are filled through the static setters of SendCaptchaPresenterMembersInjector.
 * Each get call reads all six providers once and returns a new presenter. The same presenter type
 * is what the forgot-password, login and profile presenters receive as their captcha field.
 */
package com.xm98.account.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.xm98.common.contract.RequestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SendCaptchaPresenter and injects four fields, including an image loader of type ImageLoader.
 */
public final class SendCaptchaPresenterFactory implements Factory<SendCaptchaPresenter> {
  private final Provider<RequestContract.Model> modelProvider;

  private final Provider<RequestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SendCaptchaPresenterFactory(
      Provider<RequestContract.Model> modelProvider,
      Provider<RequestContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SendCaptchaPresenter get() {
    // Fields are assigned after the constructor returns, so the error handler, application and
    // both managers are null inside it.
    SendCaptchaPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SendCaptchaPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    SendCaptchaPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    // The ImageLoader goes through injectMImageLoader, which stores it in the presenter's
    // appManager field. The AppManager on the next line ends up in imageLoader.
    SendCaptchaPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    SendCaptchaPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SendCaptchaPresenterFactory create(
      Provider<RequestContract.Model> modelProvider,
      Provider<RequestContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SendCaptchaPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter without the four injected fields; callers on this path must fill them
   * separately.
   */
  public static SendCaptchaPresenter newInstance(RequestContract.Model model, RequestContract.View rootView) {
    return new SendCaptchaPresenter(model, rootView);
  }
}
