/*
 * Sets the error handler on a BanListPresenter that already exists. It fetches one RxErrorHandler
 * from its provider and passes it to the base list presenter's field injector; no constructor runs
 * here.
 */
package com.xm98.chatroom.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BanListPresenterMembersInjector implements MembersInjector<BanListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BanListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BanListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BanListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BanListPresenter instance) {
    // The provider is asked again on each call, so a second injection overwrites the handler
    // stored by the first.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
