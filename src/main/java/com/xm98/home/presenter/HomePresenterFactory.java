package com.xm98.home.presenter;

import com.xm98.home.contract.CircleSummaryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomePresenter, built from the circle summary model and view.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<CircleSummaryContract.CircleSummaryModel> modelProvider;

  private final Provider<CircleSummaryContract.CircleSummaryView> viewProvider;

  public HomePresenterFactory(
      Provider<CircleSummaryContract.CircleSummaryModel> modelProvider,
      Provider<CircleSummaryContract.CircleSummaryView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor injection only; every call gives a new instance.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static HomePresenterFactory create(
      Provider<CircleSummaryContract.CircleSummaryModel> modelProvider,
      Provider<CircleSummaryContract.CircleSummaryView> viewProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider);
  }

  public static HomePresenter newInstance(
      CircleSummaryContract.CircleSummaryModel model,
      CircleSummaryContract.CircleSummaryView view) {
    return new HomePresenter(model, view);
  }
}
