/*
 * Fills three fields of a BindOrUnbindPresenter that has already been constructed. injectMembers
 * reads one value from each stored provider and hands it to the matching static setter.
 * BindOrUnbindPresenterFactory.get() calls the same static setters directly, so both paths write
 * the same fields in the same order: error handler, application, then app manager.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindOrUnbindPresenterMembersInjector implements MembersInjector<BindOrUnbindPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindOrUnbindPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BindOrUnbindPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindOrUnbindPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BindOrUnbindPresenter instance) {
    // Each call reads the providers again, so injecting the same presenter twice overwrites the
    // fields with whatever the providers return at that time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.BindOrUnbindPresenter.mErrorHandler")
  public static void injectErrorHandler(BindOrUnbindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.BindOrUnbindPresenter.mApplication")
  public static void injectApplication(BindOrUnbindPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The AppManager is written into the presenter's cache field, not a field named after it, so
   * code in BindOrUnbindPresenter that needs the app manager reads cache.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.BindOrUnbindPresenter.mAppManager")
  public static void injectAppManager(BindOrUnbindPresenter instance, AppManager appManager) {
    instance.cache = appManager;
  }
}
