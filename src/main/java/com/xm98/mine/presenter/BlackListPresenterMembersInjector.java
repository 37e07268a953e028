package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f_2;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler, application, image loader and app manager fields on an existing
 * BlackListPresenter. The error handler is written by the base list presenter's injector, so this
 * class has no injectErrorHandler of its own.
 */
public final class BlackListPresenterMembersInjector implements g_2<BlackListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public BlackListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<BlackListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new BlackListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void a(BlackListPresenter instance) {
    // This goes through the base class injector; BlackListPresenterFactory sets this field the
    // same way.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names mApplication, while the assignment writes application.
   */
  @i_2("com.xm98.mine.presenter.BlackListPresenter.mApplication")
  public static void injectApplication(BlackListPresenter instance, Application application) {
    instance.application = application;
  }

  @i_2("com.xm98.mine.presenter.BlackListPresenter.mImageLoader")
  public static void injectImageLoader(BlackListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @i_2("com.xm98.mine.presenter.BlackListPresenter.mAppManager")
  public static void injectAppManager(BlackListPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
