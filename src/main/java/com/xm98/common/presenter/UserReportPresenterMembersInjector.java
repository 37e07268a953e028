/*
 * Assigns the error handler, application and app manager of a UserReportPresenter that was
 * constructed elsewhere. injectMembers calls three static setters with one value from each
 * provider. UserReportPresenterFactory.get calls the same setters, so a presenter made either way
 * ends with the same fields set. The setters write the fields directly, so a null instance throws
 * NullPointerException and null values are stored unchanged.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link UserReportPresenter}.
 */
public final class UserReportPresenterMembersInjector implements MembersInjector<UserReportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public UserReportPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public void injectMembers(UserReportPresenter instance) {
    // The order is error handler, application, app manager, and calling this again overwrites all
    // three.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The providers are stored, not called; nothing resolves until injectMembers runs.
   */
  public static MembersInjector<UserReportPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new UserReportPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The annotation names the field written below; the assignment is what injects it.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.UserReportPresenter.mErrorHandler")
  public static void injectErrorHandler(UserReportPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.UserReportPresenter.mApplication")
  public static void injectApplication(UserReportPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Replaces any app manager the presenter already holds.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.UserReportPresenter.mAppManager")
  public static void injectAppManager(UserReportPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
