/*
 * Injects three fields into an existing HomePartyPresenter. injectMembers pulls an RxErrorHandler,
 * an Application and an AppManager from their providers and stores them, in that order, through
 * the static methods below. No base list presenter injector is involved. HomePartyPresenterFactory
 * reuses these static methods right after construction, so the field assignments here apply to
 * both creation paths.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePartyPresenterMembersInjector implements MembersInjector<HomePartyPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static constructor equivalent that returns the MembersInjector interface.
   */
  public static MembersInjector<HomePartyPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HomePartyPresenter instance) {
    // Each provider is asked once per call, so a second injectMembers call overwrites all three
    // fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns errorHandler as given; null is stored without complaint.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyPresenter.mErrorHandler")
  public static void injectErrorHandler(HomePartyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Direct write of application, replacing any earlier value.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyPresenter.mApplication")
  public static void injectApplication(HomePartyPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Sets appManager with no validation.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.HomePartyPresenter.mAppManager")
  public static void injectAppManager(HomePartyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
