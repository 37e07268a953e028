/*
 * Builds RoomRewardPresenter instances from a RoomSeatContract model and view, then sets
 * mErrorHandler, mApplication and mAppManager through RoomRewardPresenter_MembersInjector. get()
 * is the full path, while newInstance runs only the constructor and returns a presenter with those
 * three fields unset. The factory holds five providers and queries each exactly once per get().
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomSeatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomRewardPresenter_Factory implements Factory<RoomRewardPresenter> {
  private final Provider<RoomSeatContract.Model> modelProvider;

  private final Provider<RoomSeatContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoomRewardPresenter_Factory(Provider<RoomSeatContract.Model> modelProvider,
      Provider<RoomSeatContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RoomRewardPresenter_Factory create(
      Provider<RoomSeatContract.Model> modelProvider,
      Provider<RoomSeatContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoomRewardPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider);
  }

  public static RoomRewardPresenter newInstance(RoomSeatContract.Model model,
      RoomSeatContract.View view) {
    return new RoomRewardPresenter(model, view);
  }

  @Override
  public RoomRewardPresenter get() {
    // The constructor sees only the model and view; the three fields below are set after it
    // returns.
    RoomRewardPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // A throwing provider aborts get(), and no presenter is returned.
    RoomRewardPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RoomRewardPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RoomRewardPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter per call; the factory keeps no reference to it.
    return instance;
  }
}
