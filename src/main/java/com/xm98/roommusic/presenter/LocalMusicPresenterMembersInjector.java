/*
 * Fills the injectable fields of an existing LocalMusicPresenter. injectMembers first sets the
 * list-presenter base's error handler, then the presenter's own error handler, application, image
 * loader and app manager. Each static inject method writes one field directly and is shared with
 * LocalMusicPresenterFactory, which calls them after construction. Because the fields are assigned
 * from this class, they must stay visible within the package.
 */
package com.xm98.roommusic.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalMusicPresenterMembersInjector implements MembersInjector<LocalMusicPresenter> {
  /**
   * Source for the base-class error handler. It and errorHandlerProvider both supply
   * RxErrorHandler but go to different injection targets.
   */
  private final Provider<RxErrorHandler> baseErrorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LocalMusicPresenterMembersInjector(
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.baseErrorHandlerProvider = baseErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LocalMusicPresenter> create(
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LocalMusicPresenterMembersInjector(
        baseErrorHandlerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(LocalMusicPresenter instance) {
    // Base-class injection precedes the presenter's own fields. LocalMusicPresenterFactory.get()
    // follows the same sequence, so both paths leave the instance alike.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the field on LocalMusicPresenter that this assignment writes. A null
   * argument is stored as is, since no check is made.
   */
  @InjectedFieldSignature("com.xm98.roommusic.presenter.LocalMusicPresenter.mErrorHandler")
  public static void injectErrorHandler(LocalMusicPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Like the other setters here, this is a plain assignment, so calling it again replaces the
   * earlier value.
   */
  @InjectedFieldSignature("com.xm98.roommusic.presenter.LocalMusicPresenter.mApplication")
  public static void injectApplication(LocalMusicPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.roommusic.presenter.LocalMusicPresenter.mImageLoader")
  public static void injectImageLoader(LocalMusicPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.roommusic.presenter.LocalMusicPresenter.mAppManager")
  public static void injectAppManager(LocalMusicPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
