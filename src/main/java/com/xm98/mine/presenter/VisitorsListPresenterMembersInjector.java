/*
 * Sets the three injected fields of an existing VisitorsListPresenter. injectMembers() hands the
 * error handler to BaseListPresenter_MembersInjector and writes application and appManager through
 * this class's static setters. Each call takes one value from each of the three providers, and the
 * instance must already be constructed because nothing here creates one.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VisitorsListPresenterMembersInjector implements MembersInjector<VisitorsListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public VisitorsListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VisitorsListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new VisitorsListPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VisitorsListPresenter instance) {
    // The error handler goes through BaseListPresenter_MembersInjector, the same route used for
    // FollowsListPresenter, before the two fields this class writes itself.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain assignment with no checks; a later call replaces the earlier Application.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.VisitorsListPresenter.mApplication")
  public static void injectApplication(VisitorsListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.VisitorsListPresenter.mAppManager")
  public static void injectAppManager(VisitorsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
