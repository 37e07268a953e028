/*
 * Writes the RxErrorHandler into an AtUserSearchPresenter built elsewhere, fetching it from the
 * provider each time injectMembers runs, which fills the gap left by calling the factory's
 * newInstance directly.
 */
package com.xm98.home.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AtUserSearchPresenterMembersInjector implements MembersInjector<AtUserSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AtUserSearchPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AtUserSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AtUserSearchPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AtUserSearchPresenter instance) {
    // Delegates to the shared BaseListPresenter_MembersInjector routine used by the factory.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
