/*
 * Builds HomeUserWorksFragmentPresenter objects from a special model and view. get() constructs
 * the presenter, then stores a DownloadPresenter in it through WorksPresenterMembersInjector. For
 * that helper to accept it, the presenter must be a WorksPresenter subtype. The download presenter
 * is not present while the constructor runs.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.SpecialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUserWorksFragmentPresenterFactory implements Factory<HomeUserWorksFragmentPresenter> {
  private final Provider<SpecialContract.SpecialModel> modelProvider;

  private final Provider<SpecialContract.SpecialView> viewProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public HomeUserWorksFragmentPresenterFactory(
      Provider<SpecialContract.SpecialModel> modelProvider,
      Provider<SpecialContract.SpecialView> viewProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public HomeUserWorksFragmentPresenter get() {
    // A new presenter results from each call; the providers decide whether model and view are
    // shared.
    HomeUserWorksFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The field is set after construction, so constructor code must not reach for it.
    WorksPresenterMembersInjector.injectDownloadPresenter(
        instance, downloadPresenterProvider.get());
    return instance;
  }

  public static HomeUserWorksFragmentPresenterFactory create(
      Provider<SpecialContract.SpecialModel> modelProvider,
      Provider<SpecialContract.SpecialView> viewProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new HomeUserWorksFragmentPresenterFactory(
        modelProvider, viewProvider, downloadPresenterProvider);
  }

  /**
   * The returned presenter lacks its download presenter until
   * HomeUserWorksFragmentPresenterMembersInjector or injectDownloadPresenter is applied.
   */
  public static HomeUserWorksFragmentPresenter newInstance(
      SpecialContract.SpecialModel model, SpecialContract.SpecialView view) {
    return new HomeUserWorksFragmentPresenter(model, view);
  }
}
