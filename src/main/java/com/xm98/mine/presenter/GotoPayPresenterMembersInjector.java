package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler, application and app manager fields on an existing GotoPayPresenter. The
 * factory calls these same static setters after construction.
 */
public final class GotoPayPresenterMembersInjector implements g_2<GotoPayPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public GotoPayPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<GotoPayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new GotoPayPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(GotoPayPresenter instance) {
    // Each field gets whatever the provider returns at this moment; nothing is cached in this
    // class.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names mErrorHandler, while the assignment writes errorHandler.
   */
  @i_2("com.xm98.mine.presenter.GotoPayPresenter.mErrorHandler")
  public static void injectErrorHandler(GotoPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @i_2("com.xm98.mine.presenter.GotoPayPresenter.mApplication")
  public static void injectApplication(GotoPayPresenter instance, Application application) {
    instance.application = application;
  }

  @i_2("com.xm98.mine.presenter.GotoPayPresenter.mAppManager")
  public static void injectAppManager(GotoPayPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
