package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the three injected fields on a BindOrUnbindPresenter that already exists. The static
 * methods are shared with the factory so both paths write the same fields.
 */
public final class BindOrUnbindPresenterMembersInjector implements g_2<BindOrUnbindPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public BindOrUnbindPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<BindOrUnbindPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new BindOrUnbindPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(BindOrUnbindPresenter instance) {
    // Each provider is read once per call, so applying this twice can give the presenter new
    // instances.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names mErrorHandler, while the assignment writes errorHandler; the code writes
   * the field named in the assignment.
   */
  @i_2("com.xm98.mine.presenter.BindOrUnbindPresenter.mErrorHandler")
  public static void injectErrorHandler(BindOrUnbindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @i_2("com.xm98.mine.presenter.BindOrUnbindPresenter.mApplication")
  public static void injectApplication(BindOrUnbindPresenter instance,
      Application application) {
    instance.application = application;
  }

  @i_2("com.xm98.mine.presenter.BindOrUnbindPresenter.mAppManager")
  public static void injectAppManager(BindOrUnbindPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
