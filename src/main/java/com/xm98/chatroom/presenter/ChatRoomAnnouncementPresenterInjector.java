/*
 * Fills three fields of an already built ChatRoomAnnouncementPresenter (error handler, application
 * and app manager) from providers stored at construction. injectMembers reads one value from each
 * provider and passes it to a public static setter. The setters are static so other code can set
 * one field on an instance without building an injector.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomAnnouncementPresenterInjector implements MembersInjector<ChatRoomAnnouncementPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatRoomAnnouncementPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the three providers in a new injector. Nothing is fetched from them until injectMembers
   * runs.
   */
  public static MembersInjector<ChatRoomAnnouncementPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatRoomAnnouncementPresenterInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChatRoomAnnouncementPresenter instance) {
    // Each call asks every provider anew, so whether two presenters share one handler depends on
    // how the provider is bound. Fields are written in the order error handler, application, app
    // manager, and a provider that throws leaves the later fields as they were.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomAnnouncementPresenter.mErrorHandler")
  public static void setErrorHandler(ChatRoomAnnouncementPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomAnnouncementPresenter.mApplication")
  public static void setApplication(ChatRoomAnnouncementPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomAnnouncementPresenter.mAppManager")
  public static void setAppManager(ChatRoomAnnouncementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
