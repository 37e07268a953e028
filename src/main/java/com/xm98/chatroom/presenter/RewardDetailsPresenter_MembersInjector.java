/*
 * Fills four fields on an existing RewardDetailsPresenter. injectMembers first hands one
 * RxErrorHandler to BaseListPresenter_MembersInjector, then stores a second, separately provided
 * handler in the presenter's own rxErrorHandler, then sets the Application and AppManager. Each
 * static inject method does a single assignment and can be called on its own without building this
 * injector.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardDetailsPresenter_MembersInjector
    implements MembersInjector<RewardDetailsPresenter> {
  /**
   * Feeds the error-handler field written through BaseListPresenter_MembersInjector; it is kept
   * apart from errorHandlerProvider, so the two fields may receive different handlers.
   */
  private final Provider<RxErrorHandler> baseErrorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RewardDetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.baseErrorHandlerProvider = baseErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RewardDetailsPresenter> create(
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RewardDetailsPresenter_MembersInjector(
        baseErrorHandlerProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RewardDetailsPresenter instance) {
    // Base-class field first, then this class's fields; each provider is asked exactly once per
    // call.
    BaseListPresenter_MembersInjector.injectErrorHandler(
        instance, baseErrorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes only rxErrorHandler and leaves the handler set through the base-list injector
   * untouched.
   */
  @InjectedFieldSignature("com.xm98.chatroom.presenter.RewardDetailsPresenter.rxErrorHandler")
  public static void injectErrorHandler(
      RewardDetailsPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any earlier value with no null check.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RewardDetailsPresenter.mApplication")
  public static void injectApplication(
      RewardDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RewardDetailsPresenter.mAppManager")
  public static void injectAppManager(RewardDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
