/*
 * Completes a HomeWorksFragmentPresenter built elsewhere by giving it a DownloadPresenter from the
 * provider, asked once per injectMembers call. It covers presenters made through the factory's
 * newInstance.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWorksFragmentPresenterMembersInjector implements MembersInjector<HomeWorksFragmentPresenter> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public HomeWorksFragmentPresenterMembersInjector(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<HomeWorksFragmentPresenter> create(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new HomeWorksFragmentPresenterMembersInjector(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWorksFragmentPresenter instance) {
    // Uses the same generic WorksPresenter helper as the factory.
    WorksPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }
}
