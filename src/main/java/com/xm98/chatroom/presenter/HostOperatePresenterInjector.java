/*
 * Sets the error handler, application and app manager on an existing HostOperatePresenter. The
 * constructor stores three providers. injectMembers reads each one and passes the value to a
 * public static setter. HostOperatePresenterFactory calls those setters directly after
 * constructing a presenter, without creating an injector.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HostOperatePresenterInjector implements MembersInjector<HostOperatePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HostOperatePresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the providers in a new injector; nothing is fetched until injectMembers.
   */
  public static MembersInjector<HostOperatePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HostOperatePresenterInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HostOperatePresenter instance) {
    // Each provider is read once per call, in the order error handler, application, app manager.
    // Injecting the same presenter again overwrites all three fields.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HostOperatePresenter.mErrorHandler")
  public static void setErrorHandler(HostOperatePresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write; a null from the provider is stored as is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HostOperatePresenter.mApplication")
  public static void setApplication(HostOperatePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.HostOperatePresenter.mAppManager")
  public static void setAppManager(HostOperatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
