/*
 * Injects the dependencies of an existing UserCirclePresenter that do not come through its
 * constructor: two RxErrorHandler values, an Application, an ImageLoader and an AppManager.
 * injectMembers takes one value from each provider and passes it to the static inject methods. The
 * UserCirclePresenter factory calls those same methods directly, so both paths set the same fields
 * in the same order. Each static method carries an InjectedFieldSignature naming the field on
 * UserCirclePresenter that it targets.
 */
package com.xm98.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCirclePresenterMembersInjector implements MembersInjector<UserCirclePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider2;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserCirclePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<UserCirclePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UserCirclePresenterMembersInjector(errorHandlerProvider, errorHandlerProvider2, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(UserCirclePresenter instance) {
    // The first error handler goes straight to the base list helper, and the next line reaches
    // that same helper through injectErrorHandler. Because the second provider's value is applied
    // last, it is what remains if both calls write one field.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider2.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Although its signature names UserCirclePresenter.mErrorHandler, the write is handed to
   * BaseListPresenter_MembersInjector. How the field is stored is therefore up to that helper, not
   * to a direct assignment here.
   */
  @InjectedFieldSignature("com.xm98.home.presenter.UserCirclePresenter.mErrorHandler")
  public static void injectErrorHandler(UserCirclePresenter instance,
      RxErrorHandler errorHandler) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandler);
  }

  /**
   * This helper and the two below assign directly, which requires mApplication, mImageLoader and
   * mAppManager to be reachable from this package. A null argument is stored as is, with no check.
   */
  @InjectedFieldSignature("com.xm98.home.presenter.UserCirclePresenter.mApplication")
  public static void injectApplication(UserCirclePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.home.presenter.UserCirclePresenter.mImageLoader")
  public static void injectImageLoader(UserCirclePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.home.presenter.UserCirclePresenter.mAppManager")
  public static void injectAppManager(UserCirclePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
