package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeChatRoomPresenter_MembersInjector implements g_2<HomeChatRoomPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public HomeChatRoomPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<HomeChatRoomPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new HomeChatRoomPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(HomeChatRoomPresenter instance) {
    // The error handler is set on the field declared in BaseListPresenter rather than one of this
    // class.
    com.xm98.core.base.BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes.
   */
  @f.l.i_2("com.xm98.chatroom.presenter.HomeChatRoomPresenter.mApplication")
  public static void injectApplication(HomeChatRoomPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @f.l.i_2("com.xm98.chatroom.presenter.HomeChatRoomPresenter.mAppManager")
  public static void injectAppManager(HomeChatRoomPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
