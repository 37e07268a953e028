/*
 * Completes an existing HomePartyOfficialPresenter by writing its injected fields. injectMembers
 * takes one value from each of five providers and assigns them in sequence. The base list
 * presenter's error handler goes through that class's injector; this presenter's errorHandler,
 * application, imageLoader and appManager go through the static methods below.
 * HomePartyOfficialPresenterFactory also calls these static methods after construction, so both
 * creation paths share them.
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

public final class HomePartyOfficialPresenterMembersInjector implements MembersInjector<HomePartyOfficialPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Used only for the presenter's own errorHandler; the base-class handler comes from
   * errorHandlerProvider.
   */
  private final Provider<RxErrorHandler> otherErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyOfficialPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherErrorHandlerProvider = otherErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static form of the constructor that returns the MembersInjector interface rather than the
   * concrete class.
   */
  public static MembersInjector<HomePartyOfficialPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyOfficialPresenterMembersInjector(
        errorHandlerProvider,
        otherErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(HomePartyOfficialPresenter instance) {
    // Each provider is queried once per call, and calling injectMembers again overwrites every
    // field with whatever the providers return then.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, otherErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes errorHandler directly with no null check, replacing any earlier value.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyOfficialPresenter.mErrorHandler")
  public static void injectErrorHandler(HomePartyOfficialPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Assigns application as given; the factory path uses this same method.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyOfficialPresenter.mApplication")
  public static void injectApplication(HomePartyOfficialPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Plain write of imageLoader; a null argument is stored as null.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyOfficialPresenter.mImageLoader")
  public static void injectImageLoader(HomePartyOfficialPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets appManager without validation, overwriting whatever was there.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyOfficialPresenter.mAppManager")
  public static void injectAppManager(HomePartyOfficialPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
