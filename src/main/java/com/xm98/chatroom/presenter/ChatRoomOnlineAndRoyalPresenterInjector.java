/*
 * Injects four fields into an existing ChatRoomOnlineAndRoyalPresenter: error handler,
 * application, image loader and app manager. The constructor only stores the providers.
 * injectMembers draws one value from each provider and passes it to a public static setter.
 * ChatRoomOnlineAndRoyalPresenterFactory reuses those setters after its constructor call, so both
 * paths write the fields through the same code.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomOnlineAndRoyalPresenterInjector implements MembersInjector<ChatRoomOnlineAndRoyalPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatRoomOnlineAndRoyalPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ChatRoomOnlineAndRoyalPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatRoomOnlineAndRoyalPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChatRoomOnlineAndRoyalPresenter instance) {
    // Fields are set in the order error handler, application, image loader, app manager. A
    // provider that throws stops the sequence and leaves the later fields unchanged.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenter.mErrorHandler")
  public static void setErrorHandler(ChatRoomOnlineAndRoyalPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenter.mApplication")
  public static void setApplication(ChatRoomOnlineAndRoyalPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenter.mImageLoader")
  public static void setImageLoader(ChatRoomOnlineAndRoyalPresenter instance,
      ImageLoader imageLoader) {
    // Stores the reference as is. The presenter uses whatever object the provider returned, so if
    // the provider yields one shared loader, every presenter holds that same loader.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenter.mAppManager")
  public static void setAppManager(ChatRoomOnlineAndRoyalPresenter instance, AppManager appManager) {
    // Last write made by injectMembers; there is no null check here either.
    instance.appManager = appManager;
  }
}
