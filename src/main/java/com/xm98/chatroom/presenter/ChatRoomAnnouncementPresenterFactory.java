/*
 * Creates ChatRoomAnnouncementPresenter objects. get() builds each one from a RoomProfileContract
 * model and view via newInstance. It then sets an RxErrorHandler, the Application and the
 * AppManager, in that order. Five providers are stored at construction, and each is queried once
 * per get() call, so every presenter receives whatever its providers return at that moment.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * There is no BaseListPresenter step; the error handler, application and app manager are set only
 * through ChatRoomAnnouncementPresenterInjector.
 */
public final class ChatRoomAnnouncementPresenterFactory implements Factory<ChatRoomAnnouncementPresenter> {
  private final Provider<RoomProfileContract.Model> modelProvider;

  private final Provider<RoomProfileContract.View> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatRoomAnnouncementPresenterFactory(Provider<RoomProfileContract.Model> modelProvider,
      Provider<RoomProfileContract.View> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatRoomAnnouncementPresenter get() {
    // Model and view go through the constructor. The other three dependencies are written
    // afterwards, so they are unset while the constructor runs.
    ChatRoomAnnouncementPresenter instance =
        newInstance(modelProvider.get(), dataProvider.get());
    ChatRoomAnnouncementPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ChatRoomAnnouncementPresenterInjector.setApplication(instance, applicationProvider.get());
    ChatRoomAnnouncementPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry equal to calling the constructor with the same five providers; it adds no checks
   * or caching.
   */
  public static ChatRoomAnnouncementPresenterFactory create(
      Provider<RoomProfileContract.Model> modelProvider,
      Provider<RoomProfileContract.View> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatRoomAnnouncementPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Skips all three setters, so a presenter made here has no error handler, application or app
   * manager until something assigns them.
   */
  public static ChatRoomAnnouncementPresenter newInstance(RoomProfileContract.Model model,
      RoomProfileContract.View data) {
    return new ChatRoomAnnouncementPresenter(model, data);
  }
}
