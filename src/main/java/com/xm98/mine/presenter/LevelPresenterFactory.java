/*
 * Creates LevelPresenter objects. get() builds the presenter from a level model and view, then
 * sets four fields through the static setters of LevelPresenterMembersInjector, in this order:
 * error handler, Application, image loader and AppManager. All six providers are kept from
 * construction and read again on each get(), so each call yields a new presenter. newInstance
 * stops after the constructor and leaves those four fields to its caller.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.LevelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LevelPresenterFactory implements Factory<LevelPresenter> {
  private final Provider<LevelContract.LevelModel2> modelProvider;

  private final Provider<LevelContract.LevelView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LevelPresenterFactory(Provider<LevelContract.LevelModel2> modelProvider,
      Provider<LevelContract.LevelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LevelPresenter get() {
    // Construction comes first, because the setters below need the instance they write into.
    LevelPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four setter calls follow the members injector's order. Keeping them matched means a
    // presenter built here and one injected there end up with the same fields set.
    LevelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LevelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LevelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LevelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LevelPresenterFactory create(Provider<LevelContract.LevelModel2> modelProvider,
      Provider<LevelContract.LevelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LevelPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LevelPresenter newInstance(LevelContract.LevelModel2 model,
      LevelContract.LevelView view) {
    return new LevelPresenter(model, view);
  }
}
