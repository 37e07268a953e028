package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler, application and app manager fields on an existing HeadDressTabPresenter.
 * HeadDressTabPresenterFactory reuses these static setters after construction, so both paths write
 * the same fields.
 */
public final class HeadDressTabPresenterMembersInjector implements g_2<HeadDressTabPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public HeadDressTabPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<HeadDressTabPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new HeadDressTabPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(HeadDressTabPresenter instance) {
    // Each call reads every provider again, so a second call may replace the fields with new
    // instances.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names mErrorHandler, while the assignment writes errorHandler.
   */
  @i_2("com.xm98.mine.presenter.HeadDressTabPresenter.mErrorHandler")
  public static void injectErrorHandler(HeadDressTabPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @i_2("com.xm98.mine.presenter.HeadDressTabPresenter.mApplication")
  public static void injectApplication(HeadDressTabPresenter instance, Application application) {
    instance.application = application;
  }

  @i_2("com.xm98.mine.presenter.HeadDressTabPresenter.mAppManager")
  public static void injectAppManager(HeadDressTabPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
