/*
 * Produces HomeWorksFragmentPresenter objects from a special model and view. get() calls the
 * constructor and then assigns a DownloadPresenter through WorksPresenterMembersInjector, which
 * works only because the presenter is a WorksPresenter subtype. Until that second step the
 * download presenter is absent.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.SpecialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorksFragmentPresenterFactory implements Factory<HomeWorksFragmentPresenter> {
  private final Provider<SpecialContract.SpecialModel> modelProvider;

  private final Provider<SpecialContract.SpecialView> viewProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public HomeWorksFragmentPresenterFactory(
      Provider<SpecialContract.SpecialModel> modelProvider,
      Provider<SpecialContract.SpecialView> viewProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public HomeWorksFragmentPresenter get() {
    // Every get() creates a distinct presenter; the providers are each queried once.
    HomeWorksFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the constructor must not depend on the download presenter.
    WorksPresenterMembersInjector.injectDownloadPresenter(
        instance, downloadPresenterProvider.get());
    return instance;
  }

  public static HomeWorksFragmentPresenterFactory create(
      Provider<SpecialContract.SpecialModel> modelProvider,
      Provider<SpecialContract.SpecialView> viewProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new HomeWorksFragmentPresenterFactory(
        modelProvider, viewProvider, downloadPresenterProvider);
  }

  /**
   * Direct callers receive a presenter without its download presenter and must inject it
   * afterwards.
   */
  public static HomeWorksFragmentPresenter newInstance(
      SpecialContract.SpecialModel model, SpecialContract.SpecialView view) {
    return new HomeWorksFragmentPresenter(model, view);
  }
}
