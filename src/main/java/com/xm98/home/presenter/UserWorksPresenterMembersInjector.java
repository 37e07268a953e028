/*
 * Sets the DownloadPresenter on a UserWorksPresenter that was constructed elsewhere by handing the
 * provider's value to the static helper on WorksPresenterMembersInjector. This mirrors the field
 * step of UserWorksPresenterFactory.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserWorksPresenterMembersInjector implements MembersInjector<UserWorksPresenter> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public UserWorksPresenterMembersInjector(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<UserWorksPresenter> create(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new UserWorksPresenterMembersInjector(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(UserWorksPresenter instance) {
    // The provider is asked once per injectMembers call, so each injected presenter receives
    // whatever that provider returns at that moment.
    WorksPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }
}
