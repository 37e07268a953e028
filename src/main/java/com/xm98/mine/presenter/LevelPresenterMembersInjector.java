/*
 * Field injector for LevelPresenter, which receives four collaborators after construction instead
 * of through its constructor: an RxErrorHandler, the Application, an ImageLoader and the
 * AppManager. injectMembers reads each provider once per call and passes the value to the public
 * static setter for that field. Code that builds the presenter itself can call those setters one
 * by one. Nothing here checks for null or for an earlier injection, so calling injectMembers twice
 * overwrites all four fields.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LevelPresenterMembersInjector implements MembersInjector<LevelPresenter> {
  /**
   * Providers are stored rather than values, so each injection gets whatever its provider returns
   * at that moment.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LevelPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LevelPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LevelPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LevelPresenter instance) {
    // Each setter writes the one LevelPresenter field named in its InjectedFieldSignature
    // annotation.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LevelPresenter.mErrorHandler")
  public static void injectErrorHandler(LevelPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LevelPresenter.mApplication")
  public static void injectApplication(LevelPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LevelPresenter.mImageLoader")
  public static void injectImageLoader(LevelPresenter instance,
      ImageLoader imageLoader) {
    // Only stores the loader; no image work starts here.
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.LevelPresenter.mAppManager")
  public static void injectAppManager(LevelPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
