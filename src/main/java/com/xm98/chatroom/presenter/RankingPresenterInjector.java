/*
 * Sets three values on an existing RankingPresenter. The error handler goes through
 * BaseListPresenter_MembersInjector.injectErrorHandler, and the application and app manager go
 * through this class's static setters. RankingPresenterFactory performs the same three steps after
 * constructing a presenter, using these same setters.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPresenterInjector implements MembersInjector<RankingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RankingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingPresenterInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RankingPresenter instance) {
    // The error handler is routed through the list-presenter injector because this class defines
    // only the application and app manager setters.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RankingPresenter.mApplication")
  public static void setApplication(RankingPresenter instance, Application application) {
    // A plain field write with no null check.
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.RankingPresenter.mAppManager")
  public static void setAppManager(RankingPresenter instance, AppManager appManager) {
    // Called by both injectMembers and RankingPresenterFactory.get.
    instance.appManager = appManager;
  }
}
