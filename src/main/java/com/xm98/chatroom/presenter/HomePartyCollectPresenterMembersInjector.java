/*
 * Fills the injected fields of an existing HomePartyCollectPresenter. injectMembers first hands
 * one RxErrorHandler to the base list presenter's injector. It then writes a second
 * RxErrorHandler, the Application, the ImageLoader and the AppManager into the presenter's own
 * fields through the static inject methods below. Those static methods can also be called on their
 * own, and each one assigns a single field with no check.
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

public final class HomePartyCollectPresenterMembersInjector implements MembersInjector<HomePartyCollectPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Separate from errorHandlerProvider: it feeds the presenter's own errorHandler field rather
   * than the base-class one, so the two fields can receive different handlers if the providers
   * differ.
   */
  private final Provider<RxErrorHandler> otherErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyCollectPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherErrorHandlerProvider = otherErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HomePartyCollectPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyCollectPresenterMembersInjector(
        errorHandlerProvider,
        otherErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(HomePartyCollectPresenter instance) {
    // Each provider is asked once per injectMembers call, and the base-class handler is written
    // before any of the presenter's own fields.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, otherErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the errorHandler field directly; a null argument is stored as null rather than
   * rejected.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyCollectPresenter.mErrorHandler")
  public static void injectErrorHandler(HomePartyCollectPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyCollectPresenter.mApplication")
  public static void injectApplication(HomePartyCollectPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Assigns imageLoader as given; calling it again replaces the previous loader.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyCollectPresenter.mImageLoader")
  public static void injectImageLoader(HomePartyCollectPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same direct assignment for appManager; nothing here checks for null or for a value already
   * present.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyCollectPresenter.mAppManager")
  public static void injectAppManager(HomePartyCollectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
