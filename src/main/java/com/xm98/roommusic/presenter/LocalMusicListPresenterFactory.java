/*
 * Builds LocalMusicListPresenter objects for dependency injection. get() pulls a model and a view
 * from their providers and constructs the presenter through newInstance. It then sets the
 * presenter's error handler through the shared list-presenter injector before handing it out.
 * Every call to get() creates a fresh presenter and reads each provider again.
 */
package com.xm98.roommusic.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.MusicListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalMusicListPresenterFactory implements Factory<LocalMusicListPresenter> {
  private final Provider<MusicListContract.MusicListPresenter> modelProvider;

  private final Provider<MusicListContract.MusicListView<MusicBean>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LocalMusicListPresenterFactory(
      Provider<MusicListContract.MusicListPresenter> modelProvider,
      Provider<MusicListContract.MusicListView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LocalMusicListPresenter get() {
    // newInstance only runs the constructor, and the error handler is filled in on the next line.
    // A presenter taken straight from newInstance has no injected handler until something injects
    // it.
    LocalMusicListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LocalMusicListPresenterFactory create(
      Provider<MusicListContract.MusicListPresenter> modelProvider,
      Provider<MusicListContract.MusicListView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LocalMusicListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static LocalMusicListPresenter newInstance(MusicListContract.MusicListPresenter model,
      MusicListContract.MusicListView<MusicBean> view) {
    return new LocalMusicListPresenter(model, view);
  }
}
