/*
 * Supplies CircleWorksNewPresenter objects to Dagger, built from a works-info model and view taken
 * from their providers. The constructor is the only setup step here, so newInstance alone gives
 * the same result as get() for a given model and view.
 */
package com.xm98.home.presenter;

import com.xm98.home.contract.WorksInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleWorksNewPresenterFactory implements Factory<CircleWorksNewPresenter> {
  private final Provider<WorksInfoContract.WorksInfoModel> modelProvider;

  private final Provider<WorksInfoContract.WorksInfoView> viewProvider;

  public CircleWorksNewPresenterFactory(
      Provider<WorksInfoContract.WorksInfoModel> modelProvider,
      Provider<WorksInfoContract.WorksInfoView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CircleWorksNewPresenter get() {
    // Each call constructs a fresh presenter; sharing of model or view depends on the providers.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CircleWorksNewPresenterFactory create(
      Provider<WorksInfoContract.WorksInfoModel> modelProvider,
      Provider<WorksInfoContract.WorksInfoView> viewProvider) {
    return new CircleWorksNewPresenterFactory(modelProvider, viewProvider);
  }

  public static CircleWorksNewPresenter newInstance(
      WorksInfoContract.WorksInfoModel model, WorksInfoContract.WorksInfoView view) {
    return new CircleWorksNewPresenter(model, view);
  }
}
