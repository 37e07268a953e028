/*
 * Injects an existing MsgSystemPresenter. Each time injectMembers runs, it takes an error handler
 * from its provider and hands it to the base list presenter's injector, the same step the factory
 * applies right after construction.
 */
package com.xm98.msg.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgSystemPresenterMembersInjector implements MembersInjector<MsgSystemPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MsgSystemPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MsgSystemPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MsgSystemPresenterMembersInjector(errorHandlerProvider);}

  @Override
  public void injectMembers(MsgSystemPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
