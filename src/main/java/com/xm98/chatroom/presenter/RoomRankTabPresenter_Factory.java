/*
 * Builds RoomRankTabPresenter instances: get() constructs with the RoomMemberContract model and
 * view, then sets mErrorHandler, mApplication and mAppManager through
 * RoomRankTabPresenter_MembersInjector's static setters. Unlike the home and reward-rank
 * factories, it sends no handler through BaseListPresenter_MembersInjector, so the error handler
 * lands only in the presenter's own field. newInstance skips all three injections.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomMemberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomRankTabPresenter_Factory implements Factory<RoomRankTabPresenter> {
  private final Provider<RoomMemberContract.Model> modelProvider;

  private final Provider<RoomMemberContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoomRankTabPresenter_Factory(
      Provider<RoomMemberContract.Model> modelProvider,
      Provider<RoomMemberContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RoomRankTabPresenter_Factory create(
      Provider<RoomMemberContract.Model> modelProvider,
      Provider<RoomMemberContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoomRankTabPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider);
  }

  public static RoomRankTabPresenter newInstance(RoomMemberContract.Model model,
      RoomMemberContract.View view) {
    return new RoomRankTabPresenter(model, view);
  }

  @Override
  public RoomRankTabPresenter get() {
    // Construction comes first since the setters need an instance, and the injected fields stay
    // unset for the whole constructor.
    RoomRankTabPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, Application, AppManager; if a provider throws, the
    // half-filled presenter is dropped and nothing is returned.
    RoomRankTabPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RoomRankTabPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RoomRankTabPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call yields a separate presenter.
    return instance;
  }
}
