package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link UserReportPresenter}.
 */
public final class UserReportPresenterMembersInjector implements g_2<UserReportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public UserReportPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same three fields and order as the factory's get(), for instances built elsewhere.
   */
  @Override 
  public void a(UserReportPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static g_2<UserReportPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new UserReportPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The error handler is a field of this presenter, not an inherited one.
   */
  @i_2("com.xm98.common.presenter.UserReportPresenter.mErrorHandler")
  public static void injectErrorHandler(UserReportPresenter instance, RxErrorHandler errorHandler) {
    // Plain field write; a later call replaces the earlier handler.
    instance.mErrorHandler = errorHandler;
  }

  @i_2("com.xm98.common.presenter.UserReportPresenter.mApplication")
  public static void injectApplication(UserReportPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @i_2("com.xm98.common.presenter.UserReportPresenter.mAppManager")
  public static void injectAppManager(UserReportPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
