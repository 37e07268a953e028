/*
 * Creates HomePartyOfficialPresenter objects from a RoomTypedBannerApi model and a
 * RoomTypedBannerView of ChatRoom. get() calls newInstance with those two, then injects five more
 * values in order. The base list presenter's error handler comes first. The presenter's own error
 * handler, application, image loader and app manager follow, set through
 * HomePartyOfficialPresenterMembersInjector's static methods. All seven providers are held from
 * construction, and each get() call queries every one of them again.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomTypedBannerContract;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePartyOfficialPresenterFactory implements Factory<HomePartyOfficialPresenter> {
  private final Provider<RoomTypedBannerContract.RoomTypedBannerApi> modelProvider;

  private final Provider<RoomTypedBannerContract.RoomTypedBannerView<ChatRoom>> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the presenter's own errorHandler, while the base-class handler comes from
   * errorHandlerProvider, so the two are fetched independently.
   */
  private final Provider<RxErrorHandler> otherErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyOfficialPresenterFactory(
      Provider<RoomTypedBannerContract.RoomTypedBannerApi> modelProvider,
      Provider<RoomTypedBannerContract.RoomTypedBannerView<ChatRoom>> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherErrorHandlerProvider = otherErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePartyOfficialPresenter get() {
    // Model and view are the only constructor arguments. The injected fields stay unset until the
    // lines below run, so constructor code cannot read them.
    HomePartyOfficialPresenter instance =
        newInstance(modelProvider.get(), dataProvider.get());
    // Base-class injection goes first, matching the order used by
    // HomePartyOfficialPresenterMembersInjector.injectMembers.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePartyOfficialPresenterMembersInjector.injectErrorHandler(instance, otherErrorHandlerProvider.get());
    HomePartyOfficialPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePartyOfficialPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePartyOfficialPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, passing the seven providers through in the same order.
   */
  public static HomePartyOfficialPresenterFactory create(
      Provider<RoomTypedBannerContract.RoomTypedBannerApi> modelProvider,
      Provider<RoomTypedBannerContract.RoomTypedBannerView<ChatRoom>> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> otherErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyOfficialPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, otherErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses all field injection, so a presenter built here needs its five injected values set
   * separately.
   */
  public static HomePartyOfficialPresenter newInstance(
      RoomTypedBannerContract.RoomTypedBannerApi model,
      RoomTypedBannerContract.RoomTypedBannerView<ChatRoom> data) {
    return new HomePartyOfficialPresenter(model, data);
  }
}
