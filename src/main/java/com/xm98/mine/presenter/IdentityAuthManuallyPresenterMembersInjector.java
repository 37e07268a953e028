/*
 * Sets three fields on an IdentityAuthManuallyPresenter that already exists. injectMembers reads
 * the error handler, Application and AppManager providers once each and passes the values to the
 * matching static setters. IdentityAuthManuallyPresenterFactory also calls these setters after
 * construction, so both routes assign the same fields. Each setter writes straight into a
 * presenter field, so those fields must be reachable from this package.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityAuthManuallyPresenterMembersInjector implements MembersInjector<IdentityAuthManuallyPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdentityAuthManuallyPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<IdentityAuthManuallyPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentityAuthManuallyPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(IdentityAuthManuallyPresenter instance) {
    // Providers are read at injection time, not when this injector is made, so each call stores
    // whatever the providers hand out then.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Overwrites errorHandler without checking for null. A second call replaces the value from the
   * first.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.IdentityAuthManuallyPresenter.mErrorHandler")
  public static void injectErrorHandler(IdentityAuthManuallyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Assigns application directly, keeping a null from the provider as it is.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.IdentityAuthManuallyPresenter.mApplication")
  public static void injectApplication(IdentityAuthManuallyPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Assigns appManager directly. Like the other setters, it is public and static so the factory
   * can use it without creating an injector.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.IdentityAuthManuallyPresenter.mAppManager")
  public static void injectAppManager(IdentityAuthManuallyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
