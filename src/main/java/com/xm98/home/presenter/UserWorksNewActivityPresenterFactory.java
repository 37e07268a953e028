package com.xm98.home.presenter;

import com.xm98.home.contract.WorksPageModel;
import com.xm98.home.contract.WorksPageView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserWorksNewActivityPresenter from a WorksPageModel and WorksPageView only; no field
 * injection follows.
 */
public final class UserWorksNewActivityPresenterFactory implements Factory<UserWorksNewActivityPresenter> {
  private final Provider<WorksPageModel> modelProvider;

  private final Provider<WorksPageView> viewProvider;

  public UserWorksNewActivityPresenterFactory(Provider<WorksPageModel> modelProvider,
      Provider<WorksPageView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserWorksNewActivityPresenter get() {
    // Each get() makes a new presenter and calls both providers again.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserWorksNewActivityPresenterFactory create(
      Provider<WorksPageModel> modelProvider, Provider<WorksPageView> viewProvider) {
    return new UserWorksNewActivityPresenterFactory(modelProvider, viewProvider);
  }

  public static UserWorksNewActivityPresenter newInstance(WorksPageModel model,
      WorksPageView rootView) {
    return new UserWorksNewActivityPresenter(model, rootView);
  }
}
