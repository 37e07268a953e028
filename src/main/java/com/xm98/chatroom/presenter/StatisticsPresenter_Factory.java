/*
 * Builds StatisticsPresenter instances from a RoomManageContract model and view, then sets the
 * error handler, Application and AppManager through StatisticsPresenter_MembersInjector's static
 * setters. get() is the only path here that performs those injections, and newInstance returns a
 * presenter with them unset. Each get() makes a new presenter and queries every provider once.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  private final Provider<RoomManageContract.Model> modelProvider;

  private final Provider<RoomManageContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public StatisticsPresenter_Factory(
      Provider<RoomManageContract.Model> modelProvider,
      Provider<RoomManageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static StatisticsPresenter_Factory create(
      Provider<RoomManageContract.Model> modelProvider,
      Provider<RoomManageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new StatisticsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static StatisticsPresenter newInstance(RoomManageContract.Model model,
      RoomManageContract.View view) {
    return new StatisticsPresenter(model, view);
  }

  @Override
  public StatisticsPresenter get() {
    // Construction comes first because the setters need an instance, so the injected values are
    // missing while the constructor runs.
    StatisticsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Error handler, Application, AppManager in that order; if a provider throws, get() aborts and
    // the partly built presenter is discarded.
    StatisticsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StatisticsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StatisticsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference to the returned presenter.
    return instance;
  }
}
