/*
 * Sets the error handler on a HonourPresenter that has already been built. injectMembers reads the
 * provider on each call and passes the value to the base list presenter's static setter. It has no
 * setters of its own, because the only injected field belongs to the base class.
 */
package com.xm98.mine.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HonourPresenterMembersInjector implements MembersInjector<HonourPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HonourPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HonourPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HonourPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HonourPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
