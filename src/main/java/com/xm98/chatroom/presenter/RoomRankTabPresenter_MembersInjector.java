/*
 * Fills three fields, mErrorHandler, mApplication and mAppManager, on an existing
 * RoomRankTabPresenter. injectMembers asks each provider once and passes the result to the
 * matching static setter. RoomRankTabPresenter_Factory calls those same setters right after
 * construction, so both routes leave a presenter in the same state.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomRankTabPresenter_MembersInjector
    implements MembersInjector<RoomRankTabPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoomRankTabPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RoomRankTabPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoomRankTabPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RoomRankTabPresenter instance) {
    // Fixed order of error handler, Application, AppManager; an exception from a provider leaves
    // the later fields untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static, so callers can set one field without holding a MembersInjector; it writes only
   * mErrorHandler and touches no base-class field.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.RoomRankTabPresenter.mErrorHandler")
  public static void injectErrorHandler(
      RoomRankTabPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RoomRankTabPresenter.mApplication")
  public static void injectApplication(
      RoomRankTabPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RoomRankTabPresenter.mAppManager")
  public static void injectAppManager(RoomRankTabPresenter instance, AppManager appManager) {
    // Assignment only, with no null check; calling again replaces the stored AppManager.
    instance.mAppManager = appManager;
  }
}
