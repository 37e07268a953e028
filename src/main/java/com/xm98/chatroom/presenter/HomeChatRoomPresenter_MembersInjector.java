/*
 * Fills the injected fields of an existing HomeChatRoomPresenter, taking one value from each of
 * three providers every time injectMembers runs. The error handler goes through
 * BaseListPresenter_MembersInjector, so it lands in the field declared by the base list presenter.
 * The application and app manager are written straight into the presenter's own fields by the two
 * static setters.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeChatRoomPresenter_MembersInjector implements MembersInjector<HomeChatRoomPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeChatRoomPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HomeChatRoomPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeChatRoomPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HomeChatRoomPresenter instance) {
    // The base-class field is set first, then the subclass fields. Each provider's get() is called
    // once per injection, so a non-singleton provider yields a fresh value for each presenter.
    com.xm98.core.base.BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.chatroom.presenter.HomeChatRoomPresenter.application")
  public static void injectApplication(HomeChatRoomPresenter instance, Application application) {
    instance.application = application;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.chatroom.presenter.HomeChatRoomPresenter.appManager")
  public static void injectAppManager(HomeChatRoomPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
