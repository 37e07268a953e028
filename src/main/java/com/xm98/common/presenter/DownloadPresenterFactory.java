/*
 * Supplies DownloadPresenter objects to Dagger by taking a model and a view from their providers
 * and passing both to the presenter's constructor. No fields are assigned after construction, so
 * get and newInstance produce equivalent presenters.
 */
package com.xm98.common.presenter;

import com.xm98.common.contract.DownloadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link DownloadPresenter} instances.
 */
public final class DownloadPresenterFactory implements Factory<DownloadPresenter> {
  /**
   * Resolved on each get call, not when the factory is built; the same holds for the view provider
   * below.
   */
  private final Provider<DownloadContract.Model> model;
  private final Provider<DownloadContract.View> view;

  public DownloadPresenterFactory(
      Provider<DownloadContract.Model> modelProvider, 
      Provider<DownloadContract.View> rootViewProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
  }

  @Override 
  public DownloadPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right, which
    // matters only if either provider has side effects.
    return new DownloadPresenter(model.get(), view.get());
  }

  public static DownloadPresenterFactory create(
      Provider<DownloadContract.Model> modelProvider, 
      Provider<DownloadContract.View> rootViewProvider) {
    // Static equivalent of the constructor; it stores the providers and does not call either one.
    return new DownloadPresenterFactory(modelProvider, rootViewProvider);
  }

  /**
   * Proxies {@link DownloadPresenter#DownloadPresenter(DownloadContract.Model, DownloadContract.View)}
   *
   */
  public static DownloadPresenter newInstance(
      DownloadContract.Model model, DownloadContract.View rootView) {
    return new DownloadPresenter(model, rootView);
  }
}
