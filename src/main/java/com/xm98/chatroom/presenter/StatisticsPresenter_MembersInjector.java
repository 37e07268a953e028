package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticsPresenter_MembersInjector implements g_2<StatisticsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public StatisticsPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<StatisticsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new StatisticsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(StatisticsPresenter instance) {
    // Every field is set from a fresh provider get on each injection.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each setter writes one package-visible field directly, so the field must stay non-private.
   */
  @f.l.i_2("com.xm98.chatroom.presenter.StatisticsPresenter.mErrorHandler")
  public static void injectErrorHandler(StatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @f.l.i_2("com.xm98.chatroom.presenter.StatisticsPresenter.mApplication")
  public static void injectApplication(StatisticsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @f.l.i_2("com.xm98.chatroom.presenter.StatisticsPresenter.mAppManager")
  public static void injectAppManager(StatisticsPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
