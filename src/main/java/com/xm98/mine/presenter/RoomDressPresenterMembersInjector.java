/*
 * Fills three fields on a RoomDressPresenter that already exists. injectMembers passes the error
 * handler to the base list presenter's setter, then sets Application and AppManager through this
 * class's two static setters. RoomDressPresenterFactory reuses those static setters after
 * construction, so both routes assign the same fields in the same order.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomDressPresenterMembersInjector implements MembersInjector<RoomDressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoomDressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RoomDressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoomDressPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RoomDressPresenter instance) {
    // The error handler is inherited, so it goes through BaseListPresenter_MembersInjector. This
    // class has setters only for the presenter's own two fields.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Replaces application with the given value, with no null check.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.RoomDressPresenter.mApplication")
  public static void injectApplication(RoomDressPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Replaces appManager with the given value, with no null check.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.RoomDressPresenter.mAppManager")
  public static void injectAppManager(RoomDressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
