/*
 * Supplies the four field dependencies of a constructed UserOperationPresenter: error handler,
 * application, image loader and app manager. injectMembers reads each provider once and passes the
 * value to the matching static setter. UserOperationPresenterFactory.get calls the same setters in
 * the same order, so both paths leave the presenter in the same state. Each setter is a plain
 * field write, so the fields must be visible from this package, and a null instance throws
 * NullPointerException.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link UserOperationPresenter}.
 */
public final class UserOperationPresenterMembersInjector implements MembersInjector<UserOperationPresenter> {
  /**
   * One provider per injected field; the order of these fields matches the constructor and create
   * parameters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UserOperationPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public void injectMembers(UserOperationPresenter instance) {
    // Each call overwrites all four fields with what the providers return at that moment, so
    // calling it twice on one presenter replaces the first set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static form of the constructor; the providers are held, not resolved.
   */
  public static MembersInjector<UserOperationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new UserOperationPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The annotation names the field; the assignment below performs the write.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.UserOperationPresenter.mErrorHandler")
  public static void injectErrorHandler(UserOperationPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.UserOperationPresenter.mApplication")
  public static void injectApplication(UserOperationPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.UserOperationPresenter.mImageLoader")
  public static void injectImageLoader(UserOperationPresenter instance, ImageLoader imageLoader) {
    // Stores the image loader as given, including null, and replaces any earlier value.
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.UserOperationPresenter.mAppManager")
  public static void injectAppManager(UserOperationPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
