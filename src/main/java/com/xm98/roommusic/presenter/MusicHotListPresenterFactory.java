/*
 * Produces MusicHotListPresenter objects. get() reads a HotMusicPresenter model and a HotMusicView
 * from their providers, constructs the presenter, then sets its error handler via the shared
 * list-presenter injector. A new presenter is built on every get().
 */
package com.xm98.roommusic.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.HotMusicContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicHotListPresenterFactory implements Factory<MusicHotListPresenter> {
  private final Provider<HotMusicContract.HotMusicPresenter> modelProvider;

  private final Provider<HotMusicContract.HotMusicView<MusicBean>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MusicHotListPresenterFactory(Provider<HotMusicContract.HotMusicPresenter> modelProvider,
      Provider<HotMusicContract.HotMusicView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MusicHotListPresenter get() {
    MusicHotListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is read until get() runs.
   */
  public static MusicHotListPresenterFactory create(
      Provider<HotMusicContract.HotMusicPresenter> modelProvider,
      Provider<HotMusicContract.HotMusicView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MusicHotListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Skips the error-handler step performed in get(). Presenters made here need
   * MusicHotListPresenterMembersInjector, or an equivalent call, before relying on that handler.
   */
  public static MusicHotListPresenter newInstance(HotMusicContract.HotMusicPresenter model,
      HotMusicContract.HotMusicView<MusicBean> view) {
    return new MusicHotListPresenter(model, view);
  }
}
