/*
 * Sets the RxErrorHandler on an AllUserSearchPresenter that already exists, asking the provider
 * once per injectMembers call; this is the step that newInstance in the matching factory leaves
 * out.
 */
package com.xm98.home.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllUserSearchPresenterMembersInjector implements MembersInjector<AllUserSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AllUserSearchPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AllUserSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AllUserSearchPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AllUserSearchPresenter instance) {
    // Uses the same shared routine as the factory, so both paths set the field in the same way.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
