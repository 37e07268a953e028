/*
 * Sets the three injected fields of an existing FollowsListPresenter. injectMembers() takes one
 * value from each provider, hands the error handler to BaseListPresenter_MembersInjector, and
 * writes application and appManager through this class's static setters.
 * FollowsListPresenterFactory and both FansSearchListPresenter classes also call those static
 * setters.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowsListPresenterMembersInjector implements MembersInjector<FollowsListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowsListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FollowsListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowsListPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FollowsListPresenter instance) {
    // The error handler is assigned first, matching the order used in
    // FollowsListPresenterFactory.get().
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Accepts any FollowsListPresenter, including the FansSearchListPresenter instances passed in
   * elsewhere, and writes only the application field.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.FollowsListPresenter.mApplication")
  public static void injectApplication(FollowsListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns appManager only; FansSearchListPresenter's appManager2 is set separately by its own
   * injector.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.FollowsListPresenter.mAppManager")
  public static void injectAppManager(FollowsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
