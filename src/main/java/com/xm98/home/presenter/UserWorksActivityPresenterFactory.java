/*
 * Builds a UserWorksActivityPresenter from a HomeModel2 and a HomeView, with no field injection
 * afterwards, so everything the presenter receives comes through its constructor.
 */
package com.xm98.home.presenter;

import com.xm98.home.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWorksActivityPresenterFactory implements Factory<UserWorksActivityPresenter> {
  private final Provider<HomeContract.HomeModel2> modelProvider;

  private final Provider<HomeContract.HomeView> viewProvider;

  public UserWorksActivityPresenterFactory(Provider<HomeContract.HomeModel2> modelProvider,
      Provider<HomeContract.HomeView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserWorksActivityPresenter get() {
    // Pulls one model and one view per call and constructs a new presenter each time. Whether the
    // model or view is shared depends on how their providers are scoped.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserWorksActivityPresenterFactory create(Provider<HomeContract.HomeModel2> modelProvider,
      Provider<HomeContract.HomeView> viewProvider) {
    return new UserWorksActivityPresenterFactory(modelProvider, viewProvider);
  }

  public static UserWorksActivityPresenter newInstance(HomeContract.HomeModel2 model, HomeContract.HomeView rootView) {
    return new UserWorksActivityPresenter(model, rootView);
  }
}
