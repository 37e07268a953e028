/*
 * Sets the error handler of a MusicSearchPresenter that already exists, delegating to the shared
 * list-presenter injector and reading the provider again on each injectMembers call. It performs
 * the same field step as MusicSearchPresenterFactory.get(), so a change to one belongs in the
 * other.
 */
package com.xm98.roommusic.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicSearchPresenterMembersInjector implements MembersInjector<MusicSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MusicSearchPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MusicSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MusicSearchPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MusicSearchPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
