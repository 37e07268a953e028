/*
 * Fills four fields on an already built RewardRankPresenter: a handler through
 * BaseListPresenter_MembersInjector, then mErrorHandler, mApplication and mAppManager through this
 * class's static setters. RewardRankPresenter_Factory calls those same setters after construction,
 * so changing how a field is injected here also changes presenters made by the factory.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardRankPresenter_MembersInjector
    implements MembersInjector<RewardRankPresenter> {
  /**
   * Both error-handler providers have the same type, and only their position in the constructor
   * and in create tells them apart, so argument order matters.
   */
  private final Provider<RxErrorHandler> baseErrorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RewardRankPresenter_MembersInjector(
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.baseErrorHandlerProvider = baseErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RewardRankPresenter> create(
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RewardRankPresenter_MembersInjector(
        baseErrorHandlerProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RewardRankPresenter instance) {
    // Base-list handler first, then the subclass fields; a provider that throws stops the
    // remaining injections and leaves the later fields as they were.
    BaseListPresenter_MembersInjector.injectErrorHandler(
        instance, baseErrorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RewardRankPresenter.mErrorHandler")
  public static void injectErrorHandler(
      RewardRankPresenter instance, RxErrorHandler errorHandler) {
    // Assignment only, with no null check; a second call replaces the value.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RewardRankPresenter.mApplication")
  public static void injectApplication(
      RewardRankPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RewardRankPresenter.mAppManager")
  public static void injectAppManager(RewardRankPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
