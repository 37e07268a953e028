/*
 * Creates HostOperatePresenter from a RoomPayContract model and view, then sets the error handler,
 * application and app manager using HostOperatePresenterInjector's static setters. Because the
 * factory repeats the injector's field work after construction, get returns a presenter with those
 * three fields already set, unless a provider throws.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomPayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HostOperatePresenterFactory implements Factory<HostOperatePresenter> {
  private final Provider<RoomPayContract.Model> modelProvider;

  private final Provider<RoomPayContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HostOperatePresenterFactory(Provider<RoomPayContract.Model> modelProvider,
      Provider<RoomPayContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HostOperatePresenterFactory create(Provider<RoomPayContract.Model> modelProvider,
      Provider<RoomPayContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HostOperatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Constructor only; a presenter built here directly has none of the three extra fields set.
   */
  public static HostOperatePresenter newInstance(RoomPayContract.Model model,
      RoomPayContract.View view) {
    return new HostOperatePresenter(model, view);
  }

  @Override
  public HostOperatePresenter get() {
    // Construction must come first so the setters have an instance. Constructor code runs before
    // the fields are set and cannot see them.
    HostOperatePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These setters are the same static methods HostOperatePresenterInjector.injectMembers uses,
    // so both paths assign the fields identically.
    HostOperatePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    HostOperatePresenterInjector.setApplication(instance, applicationProvider.get());
    HostOperatePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
