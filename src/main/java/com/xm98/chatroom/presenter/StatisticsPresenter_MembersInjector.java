/*
 * Fills the three injected fields of an existing StatisticsPresenter, taking one value from each
 * provider every time injectMembers runs. Unlike the list presenters' injectors, all three fields
 * belong to StatisticsPresenter itself, so each static setter writes its field directly. The
 * setters are public so other injection code can call them one at a time.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticsPresenter_MembersInjector implements MembersInjector<StatisticsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only holds the providers; nothing is read from them until injectMembers.
   */
  public StatisticsPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<StatisticsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new StatisticsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(StatisticsPresenter instance) {
    // Order is error handler, application, app manager. None depends on another, and each
    // provider's get() runs once per call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.chatroom.presenter.StatisticsPresenter.mErrorHandler")
  public static void injectErrorHandler(StatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    // Overwrites any value already in the field, so a second injection replaces the first.
    instance.mErrorHandler = errorHandler;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.chatroom.presenter.StatisticsPresenter.mApplication")
  public static void injectApplication(StatisticsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.chatroom.presenter.StatisticsPresenter.mAppManager")
  public static void injectAppManager(StatisticsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
