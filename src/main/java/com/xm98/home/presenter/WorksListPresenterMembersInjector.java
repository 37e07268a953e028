/*
 * Sets the RxErrorHandler on a WorksListPresenter constructed elsewhere, fetching it from the
 * provider on every injectMembers call; it completes presenters built through the factory's
 * newInstance.
 */
package com.xm98.home.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorksListPresenterMembersInjector implements MembersInjector<WorksListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WorksListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<WorksListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WorksListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(WorksListPresenter instance) {
    // Goes through the same shared routine the factory uses.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
