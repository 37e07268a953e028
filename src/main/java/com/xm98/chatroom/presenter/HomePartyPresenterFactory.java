/*
 * Builds HomePartyPresenter objects from a HomeTabContract model and view. It then sets an
 * RxErrorHandler, the Application and the AppManager through HomePartyPresenterMembersInjector's
 * static methods. get() makes no BaseListPresenter_MembersInjector call and writes a single error
 * handler. The five providers are held from construction, and each is asked again on every get().
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.HomeTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePartyPresenterFactory implements Factory<HomePartyPresenter> {
  private final Provider<HomeTabContract.Model> modelProvider;

  private final Provider<HomeTabContract.View> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyPresenterFactory(Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePartyPresenter get() {
    // The constructor gets model and view only; the three injected fields are written after it
    // returns.
    HomePartyPresenter instance = newInstance(modelProvider.get(), dataProvider.get());
    HomePartyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePartyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager is written last, after the error handler and application, following the same
    // order as injectMembers.
    HomePartyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers pass through unchanged.
   */
  public static HomePartyPresenterFactory create(Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Constructs without injection, leaving errorHandler, application and appManager unset.
   */
  public static HomePartyPresenter newInstance(HomeTabContract.Model model,
      HomeTabContract.View data) {
    return new HomePartyPresenter(model, data);
  }
}
