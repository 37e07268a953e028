/*
 * Sets the error handler, application and app manager fields on an existing
 * ChatRoomMessagePresenter. injectMembers reads each of the three providers once per call and
 * routes each value through a static setter. ChatRoomMessagePresenterFactory calls those same
 * setters right after it constructs a presenter.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomMessagePresenterInjector implements MembersInjector<ChatRoomMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatRoomMessagePresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend on that type rather than on this
   * class.
   */
  public static MembersInjector<ChatRoomMessagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatRoomMessagePresenterInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChatRoomMessagePresenter instance) {
    // Calling injectMembers twice on one presenter overwrites all three fields with whatever the
    // providers return the second time.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomMessagePresenter.mErrorHandler")
  public static void setErrorHandler(ChatRoomMessagePresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write with no null check; a null handler is stored as is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomMessagePresenter.mApplication")
  public static void setApplication(ChatRoomMessagePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomMessagePresenter.mAppManager")
  public static void setAppManager(ChatRoomMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
