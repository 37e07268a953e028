/*
 * Injects the single field MusicHotListPresenter receives after construction, its error handler.
 * It delegates to the shared list-presenter injector, with a value taken from the provider on each
 * injectMembers call. It mirrors the injection step in MusicHotListPresenterFactory.get().
 */
package com.xm98.roommusic.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicHotListPresenterMembersInjector implements MembersInjector<MusicHotListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MusicHotListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MusicHotListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MusicHotListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MusicHotListPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
