/*
 * Fills the three injectable fields of an existing RoomRewardPresenter: mErrorHandler,
 * mApplication and mAppManager. injectMembers queries each provider once and hands the value to
 * the matching static setter. RoomRewardPresenter_Factory reuses those setters after construction,
 * so any change to a setter affects both paths.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomRewardPresenter_MembersInjector
    implements MembersInjector<RoomRewardPresenter> {
  /**
   * The handler is fetched from this provider on each injectMembers call, so each presenter gets
   * whatever the provider returns at that moment.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoomRewardPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RoomRewardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoomRewardPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RoomRewardPresenter instance) {
    // Error handler, then Application, then AppManager; a provider that throws leaves the
    // remaining fields as they were.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RoomRewardPresenter.mErrorHandler")
  public static void injectErrorHandler(
      RoomRewardPresenter instance, RxErrorHandler errorHandler) {
    // No null check; the value passed replaces any earlier one.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RoomRewardPresenter.mApplication")
  public static void injectApplication(
      RoomRewardPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RoomRewardPresenter.mAppManager")
  public static void injectAppManager(RoomRewardPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
