/*
 * Injects the fields of an existing LoveVoicePresenter. It holds two RxErrorHandler providers
 * because the presenter has two error handler fields. The inherited BaseListPresenter field is set
 * through BaseListPresenter_MembersInjector, and the presenter's own mErrorHandler is set by the
 * static setter here. injectMembers writes the base class field first and then the four subclass
 * fields. The static setters are public so LoveVoicePresenterFactory can apply them to a presenter
 * it has just constructed.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoveVoicePresenterMembersInjector implements MembersInjector<LoveVoicePresenter> {
  /**
   * For the BaseListPresenter error handler field.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * For LoveVoicePresenter.mErrorHandler. Both handler providers share one type and this one
   * always comes second, so swapping the arguments would still compile but would swap which field
   * gets which handler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoveVoicePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor; the argument order matches the field order above.
   */
  public static MembersInjector<LoveVoicePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoveVoicePresenterMembersInjector(
        rxErrorHandlerProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(LoveVoicePresenter instance) {
    // Goes through the base class injector, since this field belongs to BaseListPresenter and not
    // to this class.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LoveVoicePresenter.mErrorHandler")
  public static void injectErrorHandler(
      LoveVoicePresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any earlier value without a null check.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LoveVoicePresenter.mApplication")
  public static void injectApplication(
      LoveVoicePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LoveVoicePresenter.mImageLoader")
  public static void injectImageLoader(
      LoveVoicePresenter instance, ImageLoader imageLoader) {
    // Only stores the loader; it is not used during injection.
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LoveVoicePresenter.mAppManager")
  public static void injectAppManager(
      LoveVoicePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
