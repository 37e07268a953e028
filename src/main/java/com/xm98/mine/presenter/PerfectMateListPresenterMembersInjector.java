/*
 * Sets only the error handler on an existing PerfectMateListPresenter. It reads the stored
 * provider once and passes the value to BaseListPresenter_MembersInjector.injectErrorHandler.
 */
package com.xm98.mine.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectMateListPresenterMembersInjector implements MembersInjector<PerfectMateListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PerfectMateListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PerfectMateListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PerfectMateListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(PerfectMateListPresenter instance) {
    // This class has no setter of its own because the field lives on the list base type.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
