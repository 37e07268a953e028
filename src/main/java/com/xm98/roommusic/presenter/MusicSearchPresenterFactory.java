/*
 * Builds MusicSearchPresenter objects. get() takes a SearchPresenter2 model and a SearchView from
 * their providers and passes them to the constructor through newInstance. It then sets the error
 * handler through the shared list-presenter injector. Each get() call returns a new presenter.
 */
package com.xm98.roommusic.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.SearchContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicSearchPresenterFactory implements Factory<MusicSearchPresenter> {
  private final Provider<SearchContract.SearchPresenter2> modelProvider;

  private final Provider<SearchContract.SearchView<MusicBean>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MusicSearchPresenterFactory(Provider<SearchContract.SearchPresenter2> modelProvider,
      Provider<SearchContract.SearchView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MusicSearchPresenter get() {
    MusicSearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection follows construction because the handler is a field rather than a constructor
    // argument. Without this line the presenter would be left without the handler from this
    // provider.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only, reading none of them.
   */
  public static MusicSearchPresenterFactory create(Provider<SearchContract.SearchPresenter2> modelProvider,
      Provider<SearchContract.SearchView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MusicSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MusicSearchPresenter newInstance(SearchContract.SearchPresenter2 model,
      SearchContract.SearchView<MusicBean> view) {
    return new MusicSearchPresenter(model, view);
  }
}
