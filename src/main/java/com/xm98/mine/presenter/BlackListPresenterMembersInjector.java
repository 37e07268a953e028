/*
 * Sets four dependencies on an existing BlackListPresenter. injectMembers reads each provider once
 * and delegates the error handler to the base list injector and the other three values to this
 * class's static setters. BlackListPresenterFactory.get() calls those same setters in the same
 * order. No value is checked for null before it is stored.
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

public final class BlackListPresenterMembersInjector implements MembersInjector<BlackListPresenter> {
  /**
   * Only providers are stored here; the values are fetched at injection time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlackListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlackListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlackListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlackListPresenter instance) {
    // One setter for the base type's error handler field is shared with HonourPresenterFactory and
    // PerfectMateListPresenterMembersInjector.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.BlackListPresenter.mApplication")
  public static void injectApplication(BlackListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader in the field named appManager, while the AppManager below goes to
   * cache. Renaming either field means updating both setters, since the factory and injectMembers
   * both route through them.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.BlackListPresenter.mImageLoader")
  public static void injectImageLoader(BlackListPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.BlackListPresenter.mAppManager")
  public static void injectAppManager(BlackListPresenter instance, AppManager appManager) {
    instance.cache = appManager;
  }
}
