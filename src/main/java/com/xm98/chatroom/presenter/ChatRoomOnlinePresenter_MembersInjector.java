/*
 * Fills the injectable fields of an existing ChatRoomOnlinePresenter for Dagger's MembersInjector
 * contract; its only value, an RxErrorHandler, goes to BaseListPresenter_MembersInjector rather
 * than to a field declared here.
 */
package com.xm98.chatroom.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomOnlinePresenter_MembersInjector
    implements MembersInjector<ChatRoomOnlinePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChatRoomOnlinePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChatRoomOnlinePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChatRoomOnlinePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatRoomOnlinePresenter instance) {
    // The provider is queried on every call, so whether presenters share one handler depends on
    // that provider.
    BaseListPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
  }
}
