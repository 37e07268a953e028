/*
 * Injects fields into an already constructed HomePartyHotPresenter. injectMembers fetches one
 * value from each of five providers and writes them in order. The base list presenter's error
 * handler goes through that class's injector; errorHandler, application, imageLoader and
 * appManager go through the static methods here. HomePartyHotPresenterFactory calls those same
 * static methods right after construction, so changing a method's signature affects both paths.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePartyHotPresenterMembersInjector implements MembersInjector<HomePartyHotPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Second handler provider, used only for the presenter's own errorHandler field and not for the
   * base-class handler.
   */
  private final Provider<RxErrorHandler> otherErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyHotPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherErrorHandlerProvider = otherErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<HomePartyHotPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyHotPresenterMembersInjector(
        errorHandlerProvider,
        otherErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(HomePartyHotPresenter instance) {
    // Runs before the subclass writes. Each provider's get() is invoked once per call, so repeated
    // injection asks the providers again and overwrites every field.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, otherErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write: null is stored unchanged, and any earlier handler is overwritten.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyHotPresenter.mErrorHandler")
  public static void injectErrorHandler(HomePartyHotPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyHotPresenter.mApplication")
  public static void injectApplication(HomePartyHotPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns imageLoader as passed, with no check on the argument.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyHotPresenter.mImageLoader")
  public static void injectImageLoader(HomePartyHotPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Plain write to appManager, shared with the factory's get() path.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyHotPresenter.mAppManager")
  public static void injectAppManager(HomePartyHotPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
