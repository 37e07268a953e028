package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link GuidePresenter}.
 */
public final class GuidePresenterMembersInjector implements g_2<GuidePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public GuidePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Injects the three fields in the same order as the factory.
   */
  @Override 
  public void a(GuidePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static g_2<GuidePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new GuidePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Targets the field named in the annotation; renaming it requires matching the write below.
   */
  @i_2("com.xm98.common.presenter.GuidePresenter.mErrorHandler")
  public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @i_2("com.xm98.common.presenter.GuidePresenter.mApplication")
  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @i_2("com.xm98.common.presenter.GuidePresenter.mAppManager")
  public static void injectAppManager(GuidePresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
