/*
 * Builds HomePartyCollectPresenter instances: get() constructs one from a model and a view, then
 * fills its injected fields. There are two RxErrorHandler providers because the handler is written
 * twice. The first goes into the field owned by BaseListPresenter and the second, through
 * HomePartyCollectPresenterMembersInjector, into the presenter's own field. create and the public
 * constructor both just hold the seven providers, and newInstance does construction alone, with no
 * field injection.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomBannerContract;
import com.xm98.common.bean.ChatRoom;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePartyCollectPresenter_Factory implements Factory<HomePartyCollectPresenter> {
  private final Provider<RoomBannerContract.RoomBannerApi> modelProvider;

  private final Provider<RoomBannerContract.RoomBannerView<ChatRoom>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider2;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get() hands to injectImageLoader.
   */
  private final Provider<ImageLoader> collectProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePartyCollectPresenter_Factory(
      Provider<RoomBannerContract.RoomBannerApi> modelProvider,
      Provider<RoomBannerContract.RoomBannerView<ChatRoom>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> collectProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.applicationProvider = applicationProvider;
    this.collectProvider = collectProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HomePartyCollectPresenter_Factory create(
      Provider<RoomBannerContract.RoomBannerApi> modelProvider,
      Provider<RoomBannerContract.RoomBannerView<ChatRoom>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> collectProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePartyCollectPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, errorHandlerProvider2, applicationProvider, collectProvider, appManagerProvider);
  }

  /**
   * Only runs the constructor, so a caller that uses this directly gets a presenter whose injected
   * fields are still unset.
   */
  public static HomePartyCollectPresenter newInstance(RoomBannerContract.RoomBannerApi model,
      RoomBannerContract.RoomBannerView<ChatRoom> view) {
    return new HomePartyCollectPresenter(model, view);
  }

  @Override
  public HomePartyCollectPresenter get() {
    // Constructor injection comes first, then the base-class field, then the subclass fields, so
    // the base state is in place before any subclass setter runs. Every provider is asked once per
    // get() call, and each call returns a new presenter.
    HomePartyCollectPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    com.xm98.core.base.BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePartyCollectPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider2.get());
    HomePartyCollectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePartyCollectPresenterMembersInjector.injectImageLoader(instance, collectProvider.get());
    HomePartyCollectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
