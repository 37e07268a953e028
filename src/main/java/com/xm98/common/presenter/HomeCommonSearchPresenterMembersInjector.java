package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link HomeCommonSearchPresenter}.
 */
public final class HomeCommonSearchPresenterMembersInjector implements g_2<HomeCommonSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public HomeCommonSearchPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Base-class field first, then own fields, matching the factory.
   */
  @Override 
  public void a(HomeCommonSearchPresenter instance) {
    // The shared base injector writes the inherited error handler.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static g_2<HomeCommonSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new HomeCommonSearchPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Field write only; the inherited error handler is not touched here.
   */
  @i_2("com.xm98.common.presenter.HomeCommonSearchPresenter.mApplication")
  public static void injectApplication(HomeCommonSearchPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @i_2("com.xm98.common.presenter.HomeCommonSearchPresenter.mAppManager")
  public static void injectAppManager(HomeCommonSearchPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
