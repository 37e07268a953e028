/*
 * Builds HomeChatRoomPresenter instances: get() constructs with the ChatRoomListContract model and
 * view, then injects the error handler through BaseListPresenter_MembersInjector and the
 * Application and AppManager through HomeChatRoomPresenter_MembersInjector. newInstance stops
 * after construction and leaves all three injected values unset. Every get() returns a new
 * presenter.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeChatRoomPresenter_Factory implements
    Factory<HomeChatRoomPresenter> {
  private final Provider<ChatRoomListContract.Model> modelProvider;

  private final Provider<ChatRoomListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeChatRoomPresenter_Factory(
      Provider<ChatRoomListContract.Model> modelProvider,
      Provider<ChatRoomListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HomeChatRoomPresenter_Factory create(
      Provider<ChatRoomListContract.Model> modelProvider,
      Provider<ChatRoomListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeChatRoomPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider);
  }

  public static HomeChatRoomPresenter newInstance(ChatRoomListContract.Model model,
      ChatRoomListContract.View view) {
    return new HomeChatRoomPresenter(model, view);
  }

  @Override
  public HomeChatRoomPresenter get() {
    // Construction comes first because the injector methods need an instance; the three values
    // below reach it only after its constructor has finished.
    HomeChatRoomPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler goes through the base-list injector, so it fills the field that injector
    // writes, and it is set before the subclass's own fields.
    BaseListPresenter_MembersInjector
        .injectErrorHandler(instance, errorHandlerProvider.get());
    HomeChatRoomPresenter_MembersInjector
        .injectApplication(instance, applicationProvider.get());
    // Providers are queried in the order error handler, Application, AppManager; a provider that
    // throws leaves the presenter partly filled, and that presenter is never returned.
    HomeChatRoomPresenter_MembersInjector
        .injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
