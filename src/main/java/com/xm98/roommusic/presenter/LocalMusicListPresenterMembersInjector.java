/*
 * Sets the injectable fields of an already constructed LocalMusicListPresenter, which here means
 * only the error handler, delegated to the shared list-presenter injector. It must stay in step
 * with LocalMusicListPresenterFactory.get(), which performs the same injection on the presenters
 * it builds itself.
 */
package com.xm98.roommusic.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalMusicListPresenterMembersInjector implements MembersInjector<LocalMusicListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LocalMusicListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LocalMusicListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LocalMusicListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(LocalMusicListPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
