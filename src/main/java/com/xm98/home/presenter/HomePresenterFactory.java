/*
 * Supplies HomePresenter objects to Dagger from a home model and view taken from their providers.
 * The constructor does all the setup, and no fields are set afterwards.
 */
package com.xm98.home.presenter;

import com.xm98.home.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeContract.HomeModel2> modelProvider;

  private final Provider<HomeContract.HomeView> viewProvider;

  public HomePresenterFactory(
      Provider<HomeContract.HomeModel2> modelProvider,
      Provider<HomeContract.HomeView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    // A separate presenter is created each time get() is called.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static HomePresenterFactory create(
      Provider<HomeContract.HomeModel2> modelProvider,
      Provider<HomeContract.HomeView> viewProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider);
  }

  public static HomePresenter newInstance(
      HomeContract.HomeModel2 model,
      HomeContract.HomeView view) {
    return new HomePresenter(model, view);
  }
}
