/*
 * Creates MyMusicPresenter objects from a MyMusicPresenter2 model and a MyMusicView, both read
 * from their providers on every get() call. Unlike the other presenter factories in this package,
 * no field injection follows construction. As a result, newInstance and get() produce equally
 * complete presenters.
 */
package com.xm98.roommusic.presenter;

import com.xm98.roommusic.contract.MyMusicContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyMusicPresenterFactory implements Factory<MyMusicPresenter> {
  private final Provider<MyMusicContract.MyMusicPresenter2> modelProvider;

  private final Provider<MyMusicContract.MyMusicView> viewProvider;

  public MyMusicPresenterFactory(Provider<MyMusicContract.MyMusicPresenter2> modelProvider,
      Provider<MyMusicContract.MyMusicView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyMusicPresenter get() {
    // The model is fetched before the view, since Java evaluates arguments left to right.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static MyMusicPresenterFactory create(Provider<MyMusicContract.MyMusicPresenter2> modelProvider,
      Provider<MyMusicContract.MyMusicView> viewProvider) {
    return new MyMusicPresenterFactory(modelProvider, viewProvider);
  }

  public static MyMusicPresenter newInstance(MyMusicContract.MyMusicPresenter2 model,
      MyMusicContract.MyMusicView view) {
    return new MyMusicPresenter(model, view);
  }
}
