/*
 * Sets the error handler on a DailyTaskPresenter that has already been built. injectMembers reads
 * the provider on each call and passes the value to the base list presenter's static setter. It
 * has no setters of its own, because the only injected field belongs to the base class.
 */
package com.xm98.mine.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyTaskPresenterMembersInjector implements MembersInjector<DailyTaskPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DailyTaskPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DailyTaskPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DailyTaskPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(DailyTaskPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
