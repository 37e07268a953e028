/*
 * Completes a GuidePresenter built elsewhere by assigning its error handler, application and app
 * manager from three providers. injectMembers calls the three static setters in turn, and
 * GuidePresenterFactory.get uses the same setters, so both routes stay consistent. The setters
 * write the fields directly, so those fields must be reachable from this package, and a null
 * instance fails with NullPointerException.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link GuidePresenter}.
 */
public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public void injectMembers(GuidePresenter instance) {
    // Each provider is called once per injectMembers call; calling injectMembers twice replaces
    // all three fields with whatever the providers return at that time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not resolved.
   */
  public static MembersInjector<GuidePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The annotation only names the field; the assignment below does the work and overwrites any
   * earlier value.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.GuidePresenter.mErrorHandler")
  public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.GuidePresenter.mApplication")
  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.GuidePresenter.mAppManager")
  public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
