/*
 * Injects an existing MsgPresenter. On each injectMembers call it fetches an error handler from
 * its provider and passes it to the base list presenter's injector, the same step
 * MsgPresenterFactory performs after construction.
 */
package com.xm98.msg.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgPresenterMembersInjector implements MembersInjector<MsgPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MsgPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MsgPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MsgPresenterMembersInjector(errorHandlerProvider);}

  @Override
  public void injectMembers(MsgPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
