/*
 * Creates WeekStatisticsPresenter instances: get() calls the constructor with a model and view,
 * then injects the remaining fields. The handler is injected twice from separate providers. The
 * first goes into the field BaseListPresenter owns and the second, through
 * WeekStatisticsPresenterMembersInjector, into the presenter's own mErrorHandler, followed by the
 * application and app manager. newInstance does construction only.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RewardBoardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekStatisticsPresenter_Factory implements Factory<WeekStatisticsPresenter> {
  private final Provider<RewardBoardContract.Model> modelProvider;

  private final Provider<RewardBoardContract.View> viewProvider;

  /**
   * Feeds the base-class error handler field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Feeds the presenter's own mErrorHandler, the one its onDestroy clears.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider2;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeekStatisticsPresenter_Factory(
      Provider<RewardBoardContract.Model> modelProvider,
      Provider<RewardBoardContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WeekStatisticsPresenter_Factory create(
      Provider<RewardBoardContract.Model> modelProvider,
      Provider<RewardBoardContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeekStatisticsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, errorHandlerProvider2, applicationProvider, appManagerProvider);
  }

  /**
   * A caller that uses this alone gets a presenter with no injected fields.
   */
  public static WeekStatisticsPresenter newInstance(RewardBoardContract.Model model,
      RewardBoardContract.View view) {
    return new WeekStatisticsPresenter(model, view);
  }

  @Override
  public WeekStatisticsPresenter get() {
    // Each get() asks every provider once and returns a new presenter each time.
    WeekStatisticsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    com.xm98.core.base.BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WeekStatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider2.get());
    WeekStatisticsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WeekStatisticsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
