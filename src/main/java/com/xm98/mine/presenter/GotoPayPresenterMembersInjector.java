/*
 * Injects the error handler, application and app manager into a GotoPayPresenter that already
 * exists. injectMembers reads each provider once and calls the matching static setter.
 * GotoPayPresenterFactory.get() does not use the providers held here; it calls the same setters
 * directly with values from its own providers.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GotoPayPresenterMembersInjector implements MembersInjector<GotoPayPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GotoPayPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GotoPayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GotoPayPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GotoPayPresenter instance) {
    // The order is error handler, application, then app manager. Each setter writes a separate
    // field, so the order does not change the resulting state.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.GotoPayPresenter.mErrorHandler")
  public static void injectErrorHandler(GotoPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.GotoPayPresenter.mApplication")
  public static void injectApplication(GotoPayPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.GotoPayPresenter.mAppManager")
  public static void injectAppManager(GotoPayPresenter instance, AppManager appManager) {
    // Here the AppManager goes into a field named appManager, whereas the BindOrUnbindPresenter
    // and BlackListPresenter setters store it in cache.
    instance.appManager = appManager;
  }
}
