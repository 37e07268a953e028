/*
 * Supplies UserWorksNewActivityPresenter objects from a WorksPageModel provider and a
 * WorksPageView provider. create wraps the two providers, and newInstance offers the plain
 * constructor call for callers that already hold a model and a view.
 */
package com.xm98.home.presenter;

import com.xm98.home.contract.WorksPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserWorksNewActivityPresenter from a WorksPageContract.WorksPageModel and WorksPageContract.WorksPageView only; no field
 * injection follows.
 */
public final class UserWorksNewActivityPresenterFactory implements Factory<UserWorksNewActivityPresenter> {
  private final Provider<WorksPageContract.WorksPageModel> modelProvider;

  private final Provider<WorksPageContract.WorksPageView> viewProvider;

  public UserWorksNewActivityPresenterFactory(Provider<WorksPageContract.WorksPageModel> modelProvider,
      Provider<WorksPageContract.WorksPageView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserWorksNewActivityPresenter get() {
    // Every call constructs a new presenter and asks both providers again. Java evaluates
    // arguments left to right, so the model is fetched before the view, matching the constructor's
    // argument order.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserWorksNewActivityPresenterFactory create(
      Provider<WorksPageContract.WorksPageModel> modelProvider, Provider<WorksPageContract.WorksPageView> viewProvider) {
    return new UserWorksNewActivityPresenterFactory(modelProvider, viewProvider);
  }

  public static UserWorksNewActivityPresenter newInstance(WorksPageContract.WorksPageModel model,
      WorksPageContract.WorksPageView rootView) {
    return new UserWorksNewActivityPresenter(model, rootView);
  }
}
