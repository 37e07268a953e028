/*
 * Sets the three injected fields of an existing MyStellarEditPresenter. injectMembers() takes one
 * value from each provider and passes it to the matching static setter, which writes errorHandler,
 * application or appManager. MyStellarEditPresenterFactory reuses these static setters after
 * constructing the presenter, so changing a setter changes both paths.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStellarEditPresenterMembersInjector implements MembersInjector<MyStellarEditPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyStellarEditPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyStellarEditPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyStellarEditPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call asks every provider again and overwrites all three fields.
   */
  @Override
  public void injectMembers(MyStellarEditPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static and stateless, so it can be called without an injector instance; the argument is stored
   * as given, null included.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarEditPresenter.mErrorHandler")
  public static void injectErrorHandler(
      MyStellarEditPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarEditPresenter.mApplication")
  public static void injectApplication(MyStellarEditPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes only appManager; the other two fields are left untouched.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.MyStellarEditPresenter.mAppManager")
  public static void injectAppManager(MyStellarEditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
