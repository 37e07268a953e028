/*
 * Sets the four injected fields of an existing FeedBackPresenter. injectMembers() asks each stored
 * provider for one value and passes it to the matching static setter, which writes errorHandler,
 * application, imageLoader or appManager. FeedBackPresenterFactory also calls these static setters
 * directly, right after it constructs the presenter, so both paths share the same assignments.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterMembersInjector implements MembersInjector<FeedBackPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call asks every provider again and overwrites all four fields, so calling it twice on one
   * presenter replaces the earlier references.
   */
  @Override
  public void injectMembers(FeedBackPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each setter is a single plain field write with no argument checks; a null value from a
   * provider is stored unchanged.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.FeedBackPresenter.mErrorHandler")
  public static void injectErrorHandler(FeedBackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.FeedBackPresenter.mApplication")
  public static void injectApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * imageLoader is set the same way as the others: a direct field write with no copying or lookup.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.FeedBackPresenter.mImageLoader")
  public static void injectImageLoader(FeedBackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.FeedBackPresenter.mAppManager")
  public static void injectAppManager(FeedBackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
