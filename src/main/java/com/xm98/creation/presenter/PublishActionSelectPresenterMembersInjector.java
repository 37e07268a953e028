/*
 * Fills the injected fields of a PublishActionSelectPresenter that already exists. injectMembers
 * reads five providers in a fixed order. It hands the first value to
 * BaseListPresenter_MembersInjector for the base list presenter's error handler, and writes the
 * other four straight into this presenter's fields through the static inject methods.
 * PublishActionSelectPresenterFactory.get() calls those static methods in the same sequence, so
 * both ways of building a presenter leave it in the same state.
 */
package com.xm98.creation.presenter;

import android.app.Application;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishActionSelectPresenterMembersInjector implements MembersInjector<PublishActionSelectPresenter> {
  /**
   * Its value is stored in the error handler declared by the base list presenter, not in this
   * class's mErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Its value is stored in the presenter's own mErrorHandler. It is a separate provider, so this
   * handler can differ from the base-class one.
   */
  private final Provider<RxErrorHandler> uiErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PublishActionSelectPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<RxErrorHandler> uiErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(PublishActionSelectPresenter instance) {
    // The base-class field comes first, then the subclass fields. Each provider is read once per
    // injectMembers call.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, uiErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<PublishActionSelectPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<RxErrorHandler> uiErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PublishActionSelectPresenterMembersInjector(errorHandlerProvider, uiErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The annotation names the field this method writes. The assignment reaches the field directly
   * from this package, so the field cannot be private.
   */
  @InjectedFieldSignature("com.xm98.creation.presenter.PublishActionSelectPresenter.mErrorHandler")
  public static void injectErrorHandler(PublishActionSelectPresenter instance, RxErrorHandler errorHandler) {
    // This replaces any handler already in the field. Passing null clears it.
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Writes mApplication directly. The same access rule applies: the field must be visible within
   * the package.
   */
  @InjectedFieldSignature("com.xm98.creation.presenter.PublishActionSelectPresenter.mApplication")
  public static void injectApplication(PublishActionSelectPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the image loader in mImageLoader without checking the value, so a null here reaches the
   * presenter unchanged.
   */
  @InjectedFieldSignature("com.xm98.creation.presenter.PublishActionSelectPresenter.mImageLoader")
  public static void injectImageLoader(PublishActionSelectPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Writes mAppManager directly. It is the last field injectMembers sets.
   */
  @InjectedFieldSignature("com.xm98.creation.presenter.PublishActionSelectPresenter.mAppManager")
  public static void injectAppManager(PublishActionSelectPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

}
