/*
 * Fills the injected fields of an existing WeekStatisticsPresenter. injectMembers fetches four
 * values and writes them in order. One RxErrorHandler goes to the base list presenter through its
 * injector. A second RxErrorHandler, the Application and the AppManager go into the presenter's
 * mErrorHandler, mApplication and mAppManager fields via the static methods below. No image loader
 * is injected here, unlike the home party injectors.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekStatisticsPresenterMembersInjector implements MembersInjector<WeekStatisticsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Destined for mErrorHandler on the presenter itself; the base-class handler comes from
   * errorHandlerProvider and is fetched separately.
   */
  private final Provider<RxErrorHandler> otherErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeekStatisticsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherErrorHandlerProvider = otherErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static form of the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<WeekStatisticsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeekStatisticsPresenterMembersInjector(
        errorHandlerProvider, otherErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WeekStatisticsPresenter instance) {
    // Each provider is asked once per call, and injecting again overwrites every field with the
    // providers' current values.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, otherErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes mErrorHandler directly; a null argument is stored as null.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.WeekStatisticsPresenter.mErrorHandler")
  public static void injectErrorHandler(WeekStatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Assigns mApplication with no check, replacing any earlier value.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.WeekStatisticsPresenter.mApplication")
  public static void injectApplication(WeekStatisticsPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Plain write of mAppManager, with no null check and no guard against overwriting.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.WeekStatisticsPresenter.mAppManager")
  public static void injectAppManager(WeekStatisticsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
