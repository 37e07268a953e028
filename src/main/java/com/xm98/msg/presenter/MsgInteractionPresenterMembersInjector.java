/*
 * Injects the five fields of a constructed MsgInteractionPresenter: the base list presenter's
 * error handler, the presenter's own mErrorHandler, and its application, image loader and app
 * manager. injectMembers reads each provider once per call, in that order, and hands the values to
 * the static inject methods. MsgInteractionPresenterFactory uses the same static methods after
 * construction. Each static method is a plain field assignment, so those fields must stay
 * reachable from this package.
 */
package com.xm98.msg.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

public final class MsgInteractionPresenterMembersInjector implements MembersInjector<MsgInteractionPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MsgInteractionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MsgInteractionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MsgInteractionPresenterMembersInjector(errorHandlerProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);}

  @Override
  public void injectMembers(MsgInteractionPresenter instance) {
    // The base class handler and the subclass mErrorHandler come from separate providers, and
    // setting one never sets the other.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes only the presenter's own mErrorHandler. The base list presenter's handler is written
   * solely through BaseListPresenter_MembersInjector.
   */
  @InjectedFieldSignature("com.xm98.msg.presenter.MsgInteractionPresenter.mErrorHandler")
  public static void injectErrorHandler(MsgInteractionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.xm98.msg.presenter.MsgInteractionPresenter.mApplication")
  public static void injectApplication(MsgInteractionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.xm98.msg.presenter.MsgInteractionPresenter.mImageLoader")
  public static void injectImageLoader(MsgInteractionPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * As with the other setters, no null check is made, and the provider's value is stored as is.
   */
  @InjectedFieldSignature("com.xm98.msg.presenter.MsgInteractionPresenter.mAppManager")
  public static void injectAppManager(MsgInteractionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
