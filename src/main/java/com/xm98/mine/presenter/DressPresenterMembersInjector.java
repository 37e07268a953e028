/*
 * Field injection for DressPresenter: the only value it supplies is the RxErrorHandler declared on
 * BaseListPresenter, read fresh from the stored provider each time injectMembers runs.
 */
package com.xm98.mine.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DressPresenterMembersInjector implements MembersInjector<DressPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DressPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<DressPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DressPresenterMembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DressPresenter instance) {
    // Delegates to the base class injector, so this injector sets no DressPresenter fields of its
    // own.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
  }
}
