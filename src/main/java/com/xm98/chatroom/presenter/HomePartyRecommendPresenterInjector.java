/*
 * Fills an existing HomePartyRecommendPresenter from five providers, two of which both supply an
 * RxErrorHandler. injectMembers first passes one handler to
 * BaseListPresenter_MembersInjector.injectErrorHandler, then writes the other into the presenter's
 * own errorHandler field. The application, image loader and app manager follow through this
 * class's static setters. Whether the two handlers are the same object depends only on how their
 * providers are bound.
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

public final class HomePartyRecommendPresenterInjector implements MembersInjector<HomePartyRecommendPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Same type as errorHandlerProvider. Swapping the two in the constructor or create still
   * compiles but sends each handler to the other setter, so their argument order must be kept.
   */
  private final Provider<RxErrorHandler> secondErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyRecommendPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> secondErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.secondErrorHandlerProvider = secondErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HomePartyRecommendPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> secondErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePartyRecommendPresenterInjector(errorHandlerProvider, secondErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HomePartyRecommendPresenter instance) {
    // Runs first and uses the first provider. The second provider's handler goes through
    // setErrorHandler on the next line, so the two reach the presenter by different setters.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    setErrorHandler(instance, secondErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyRecommendPresenter.mErrorHandler")
  public static void setErrorHandler(HomePartyRecommendPresenter instance,
      RxErrorHandler errorHandler) {
    // When called from injectMembers, this receives the value from secondErrorHandlerProvider, not
    // the one given to the list-presenter injector.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyRecommendPresenter.mApplication")
  public static void setApplication(HomePartyRecommendPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyRecommendPresenter.mImageLoader")
  public static void setImageLoader(HomePartyRecommendPresenter instance, ImageLoader imageLoader) {
    // Stores the loader reference unchanged, with no null check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyRecommendPresenter.mAppManager")
  public static void setAppManager(HomePartyRecommendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
