/*
 * Injects the error handler, application and app manager into an existing
 * HomeCommonSearchPresenter. The error handler goes through BaseListPresenter_MembersInjector, and
 * the application and app manager go through this class's static setters.
 * HomeCommonSearchPresenterFactory.get calls the same setters, so both routes write the same
 * fields. Nothing here builds the presenter.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link HomeCommonSearchPresenter}.
 */
public final class HomeCommonSearchPresenterMembersInjector implements MembersInjector<HomeCommonSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public HomeCommonSearchPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public void injectMembers(HomeCommonSearchPresenter instance) {
    // Each provider is queried once per call, and repeated calls overwrite all three fields.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Exposed as the MembersInjector interface; the providers are kept, not called.
   */
  public static MembersInjector<HomeCommonSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new HomeCommonSearchPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The annotation names the target field; the write itself is the assignment below.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.HomeCommonSearchPresenter.mApplication")
  public static void injectApplication(HomeCommonSearchPresenter instance, Application application) {
    // A null instance throws NullPointerException here, while a null application is stored as is.
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.HomeCommonSearchPresenter.mAppManager")
  public static void injectAppManager(HomeCommonSearchPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
