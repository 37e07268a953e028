/*
 * Produces ChatRoomMessagePresenter in two steps. The constructor receives a RoomGeneralContract
 * model and view, and then the error handler, application and app manager are written into the new
 * object through the static setters of ChatRoomMessagePresenterInjector. The factory repeats that
 * injector's field work, so the two classes must set the same fields to give presenters built
 * either way the same state.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomGeneralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomMessagePresenterFactory implements Factory<ChatRoomMessagePresenter> {
  private final Provider<RoomGeneralContract.Model> modelProvider;

  private final Provider<RoomGeneralContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no presenter is created until get is called.
   */
  public ChatRoomMessagePresenterFactory(Provider<RoomGeneralContract.Model> modelProvider,
      Provider<RoomGeneralContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ChatRoomMessagePresenterFactory create(
      Provider<RoomGeneralContract.Model> modelProvider,
      Provider<RoomGeneralContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatRoomMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static ChatRoomMessagePresenter newInstance(RoomGeneralContract.Model model,
      RoomGeneralContract.View view) {
    return new ChatRoomMessagePresenter(model, view);
  }

  @Override
  public ChatRoomMessagePresenter get() {
    // Construction comes first because the setters need an instance. Any code in the constructor
    // runs before the three fields are assigned and cannot see their values.
    ChatRoomMessagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChatRoomMessagePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ChatRoomMessagePresenterInjector.setApplication(instance, applicationProvider.get());
    ChatRoomMessagePresenterInjector.setAppManager(instance, appManagerProvider.get());
    // Returned only after all three setters have run, so a presenter from this method, barring an
    // exception from a provider, has every field set.
    return instance;
  }
}
