/*
 * Supplies CircleSelectPresenter objects to Dagger by reading a circle-list model and view from
 * their providers and handing both to the constructor. No field is set afterwards, so calling
 * newInstance directly gives the same kind of presenter as get().
 */
package com.xm98.home.presenter;

import com.xm98.home.contract.CircleListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleSelectPresenterFactory implements Factory<CircleSelectPresenter> {
  private final Provider<CircleListContract.CircleListModel> modelProvider;

  private final Provider<CircleListContract.CircleListView> viewProvider;

  public CircleSelectPresenterFactory(
      Provider<CircleListContract.CircleListModel> modelProvider,
      Provider<CircleListContract.CircleListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleSelectPresenter get() {
    // A new presenter is created on every call; the model and view providers are each asked once.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CircleSelectPresenterFactory create(
      Provider<CircleListContract.CircleListModel> modelProvider,
      Provider<CircleListContract.CircleListView> viewProvider) {
    return new CircleSelectPresenterFactory(modelProvider, viewProvider);
  }

  public static CircleSelectPresenter newInstance(
      CircleListContract.CircleListModel model, CircleListContract.CircleListView view) {
    return new CircleSelectPresenter(model, view);
  }
}
