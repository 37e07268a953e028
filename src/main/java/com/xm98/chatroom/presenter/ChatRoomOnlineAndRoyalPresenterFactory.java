/*
 * Creates ChatRoomOnlineAndRoyalPresenter from a RoomStatusContract model and view, then fills
 * four more fields (error handler, application, image loader and app manager) by calling the
 * static setters of ChatRoomOnlineAndRoyalPresenterInjector. All six providers are stored at
 * construction and read only inside get, once each for every presenter built. Building two
 * presenters therefore asks every provider twice.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomOnlineAndRoyalPresenterFactory implements Factory<ChatRoomOnlineAndRoyalPresenter> {
  private final Provider<RoomStatusContract.RoomStatusApi> modelProvider;

  private final Provider<RoomStatusContract.RoomStatusView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider is the one this factory adds beyond the message and host-operate factories.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatRoomOnlineAndRoyalPresenterFactory(
      Provider<RoomStatusContract.RoomStatusApi> modelProvider,
      Provider<RoomStatusContract.RoomStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ChatRoomOnlineAndRoyalPresenterFactory create(
      Provider<RoomStatusContract.RoomStatusApi> modelProvider,
      Provider<RoomStatusContract.RoomStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatRoomOnlineAndRoyalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChatRoomOnlineAndRoyalPresenter newInstance(RoomStatusContract.RoomStatusApi model,
      RoomStatusContract.RoomStatusView view) {
    return new ChatRoomOnlineAndRoyalPresenter(model, view);
  }

  @Override
  public ChatRoomOnlineAndRoyalPresenter get() {
    // Only the model and view go to the constructor, because it takes just these two. The other
    // four values are set afterwards, so constructor code cannot see them.
    ChatRoomOnlineAndRoyalPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChatRoomOnlineAndRoyalPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ChatRoomOnlineAndRoyalPresenterInjector.setApplication(instance, applicationProvider.get());
    // The image loader is set between the application and the app manager, the same order the
    // injector's injectMembers uses.
    ChatRoomOnlineAndRoyalPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ChatRoomOnlineAndRoyalPresenterInjector.setAppManager(instance, appManagerProvider.get());
    // Returned only after all four setters have run.
    return instance;
  }
}
