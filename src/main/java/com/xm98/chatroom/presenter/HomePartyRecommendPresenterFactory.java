/*
 * Produces HomePartyRecommendPresenter objects from a HomeRecommendApi model and a
 * HomeRecommendView of ChatRoom. get() constructs the presenter and injects the base list
 * presenter's error handler. It then sets a second error handler, the Application, the ImageLoader
 * and the AppManager through HomePartyRecommendPresenterInjector's setters, in that order. All
 * seven providers are captured at construction, and each is queried again on every get().
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.HomeRecommendContract;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This one uses HomePartyRecommendPresenterInjector, the underscore-named injector, not
 * one named like the others in this package.
 */
public final class HomePartyRecommendPresenterFactory implements Factory<HomePartyRecommendPresenter> {
  private final Provider<HomeRecommendContract.HomeRecommendApi> modelProvider;

  private final Provider<HomeRecommendContract.HomeRecommendView<ChatRoom>> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Feeds the presenter's own handler via setErrorHandler, while errorHandlerProvider feeds the
   * base list presenter, so the two handlers are obtained separately.
   */
  private final Provider<RxErrorHandler> otherErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyRecommendPresenterFactory(
      Provider<HomeRecommendContract.HomeRecommendApi> modelProvider,
      Provider<HomeRecommendContract.HomeRecommendView<ChatRoom>> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherErrorHandlerProvider = otherErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePartyRecommendPresenter get() {
    // Only model and view reach the constructor. The five other values arrive after it returns, so
    // constructor code cannot rely on them.
    HomePartyRecommendPresenter instance =
        newInstance(modelProvider.get(), dataProvider.get());
    // The base-class handler is written first, before any of the presenter's own setters run.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePartyRecommendPresenterInjector.setErrorHandler(instance, otherErrorHandlerProvider.get());
    HomePartyRecommendPresenterInjector.setApplication(instance, applicationProvider.get());
    HomePartyRecommendPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    HomePartyRecommendPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the arguments keep their order.
   */
  public static HomePartyRecommendPresenterFactory create(
      Provider<HomeRecommendContract.HomeRecommendApi> modelProvider,
      Provider<HomeRecommendContract.HomeRecommendView<ChatRoom>> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyRecommendPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, otherErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips every setter, so a presenter created here lacks both error handlers, the application,
   * the image loader and the app manager.
   */
  public static HomePartyRecommendPresenter newInstance(
      HomeRecommendContract.HomeRecommendApi model,
      HomeRecommendContract.HomeRecommendView<ChatRoom> data) {
    return new HomePartyRecommendPresenter(model, data);
  }
}
