/*
 * Creates RoomDressPresenter objects. get() builds the presenter from a room-dress model and a
 * Dress list view, then sets the inherited error handler through the base list presenter's
 * injector. It then sets Application and AppManager through RoomDressPresenterMembersInjector's
 * static setters. RoomDressPresenterMembersInjector has no error-handler setter, so that field
 * goes through the base-class injector. Each get() reads all five providers and returns a new
 * presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.Dress;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.RoomDressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomDressPresenterFactory implements Factory<RoomDressPresenter> {
  private final Provider<RoomDressContract.RoomDressModel2> modelProvider;

  private final Provider<RoomDressContract.RoomDressView<Dress>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoomDressPresenterFactory(Provider<RoomDressContract.RoomDressModel2> modelProvider,
      Provider<RoomDressContract.RoomDressView<Dress>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RoomDressPresenter get() {
    // newInstance only runs the constructor, so the three fields below are all set here.
    RoomDressPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The base-class field is set before the subclass fields, the same order
    // RoomDressPresenterMembersInjector.injectMembers uses.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RoomDressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RoomDressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RoomDressPresenterFactory create(
      Provider<RoomDressContract.RoomDressModel2> modelProvider,
      Provider<RoomDressContract.RoomDressView<Dress>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoomDressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RoomDressPresenter newInstance(RoomDressContract.RoomDressModel2 model,
      RoomDressContract.RoomDressView<Dress> view) {
    return new RoomDressPresenter(model, view);
  }
}
