/*
 * Builds HomePartyHotPresenter objects for Dagger. get() constructs the presenter from a
 * RoomTypeApi model and a RoomTypeView of HotPartyInfo. It then injects fields in a fixed
 * sequence: the base list presenter's error handler, then the presenter's own error handler,
 * application, image loader and app manager. Those last four go through the static setters of
 * HomePartyHotPresenterMembersInjector. Seven providers are captured once, and each is queried on
 * every get() call.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.bean.HotPartyInfo;
import com.xm98.chatroom.contract.RoomTypeContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePartyHotPresenterFactory implements Factory<HomePartyHotPresenter> {
  private final Provider<RoomTypeContract.RoomTypeApi> modelProvider;

  private final Provider<RoomTypeContract.RoomTypeView<HotPartyInfo>> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Feeds the presenter's own errorHandler field, while errorHandlerProvider feeds the base-class
   * field, so the two handlers are fetched and set separately.
   */
  private final Provider<RxErrorHandler> otherErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyHotPresenterFactory(Provider<RoomTypeContract.RoomTypeApi> modelProvider,
      Provider<RoomTypeContract.RoomTypeView<HotPartyInfo>> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherErrorHandlerProvider = otherErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePartyHotPresenter get() {
    // The constructor receives only model and view. Everything else arrives afterwards, so the
    // constructor cannot read those fields.
    HomePartyHotPresenter instance =
        newInstance(modelProvider.get(), dataProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Uses the members injector's static setters rather than an injector instance, so no
    // MembersInjector object is created per presenter.
    HomePartyHotPresenterMembersInjector.injectErrorHandler(instance, otherErrorHandlerProvider.get());
    HomePartyHotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePartyHotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePartyHotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the arguments pass through in the order shown.
   */
  public static HomePartyHotPresenterFactory create(
      Provider<RoomTypeContract.RoomTypeApi> modelProvider,
      Provider<RoomTypeContract.RoomTypeView<HotPartyInfo>> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyHotPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, otherErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor call alone, so a presenter from here lacks all five injected values.
   */
  public static HomePartyHotPresenter newInstance(RoomTypeContract.RoomTypeApi model,
      RoomTypeContract.RoomTypeView<HotPartyInfo> data) {
    return new HomePartyHotPresenter(model, data);
  }
}
