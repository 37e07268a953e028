/*
 * Builds MyStellarHomePresenter objects for Dagger from a stellar-home model and a view typed on
 * StellarHomeInfo.Hobby, then sets five fields after construction. The first error handler goes
 * through BaseListPresenter_MembersInjector. The second error handler, Application, ImageLoader
 * and AppManager go through the static setters of MyStellarHomePresenter_MembersInjector. Each
 * get() creates a new presenter and calls each of the seven providers once; create() only wraps
 * the constructor.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.StellarHomeInfo;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import com.xm98.mine.contract.StellarHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStellarHomePresenterFactory implements Factory<MyStellarHomePresenter> {
  private final Provider<StellarHomeContract.StellarHomeModel> modelProvider;

  private final Provider<StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Feeds the error handler set through MyStellarHomePresenter_MembersInjector, while
   * errorHandlerProvider feeds the one set through BaseListPresenter_MembersInjector. With two
   * providers each field can receive its own binding, and if both yield the same object the two
   * fields share it.
   */
  private final Provider<RxErrorHandler> secondErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyStellarHomePresenterFactory(
      Provider<StellarHomeContract.StellarHomeModel> modelProvider,
      Provider<StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> secondErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.secondErrorHandlerProvider = secondErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyStellarHomePresenter get() {
    // The presenter is constructed before any of the five fields is set, so its constructor cannot
    // rely on either error handler.
    MyStellarHomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The base list presenter's error handler and this presenter's own one are injected separately
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyStellarHomePresenter_MembersInjector.injectErrorHandler(
        instance, secondErrorHandlerProvider.get());
    MyStellarHomePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MyStellarHomePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyStellarHomePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyStellarHomePresenterFactory create(
      Provider<StellarHomeContract.StellarHomeModel> modelProvider,
      Provider<StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> secondErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyStellarHomePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        secondErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs the constructor only; neither error handler nor the other three fields is set.
   */
  public static MyStellarHomePresenter newInstance(
      StellarHomeContract.StellarHomeModel model,
      StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> view) {
    return new MyStellarHomePresenter(model, view);
  }
}
