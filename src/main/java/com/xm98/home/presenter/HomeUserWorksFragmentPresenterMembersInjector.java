/*
 * Sets the download presenter on a HomeUserWorksFragmentPresenter that was constructed elsewhere,
 * taking it from the provider on each injectMembers call. It completes presenters obtained through
 * the factory's newInstance.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeUserWorksFragmentPresenterMembersInjector implements MembersInjector<HomeUserWorksFragmentPresenter> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public HomeUserWorksFragmentPresenterMembersInjector(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<HomeUserWorksFragmentPresenter> create(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new HomeUserWorksFragmentPresenterMembersInjector(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(HomeUserWorksFragmentPresenter instance) {
    // Writes the field via the generic WorksPresenter helper.
    WorksPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }
}
