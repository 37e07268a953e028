/*
 * Fills in the DownloadPresenter of a SingleWorksPresenter that was already constructed elsewhere.
 * The assignment itself is delegated to the static helper on WorksPresenterMembersInjector rather
 * than written here.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleWorksPresenterMembersInjector implements MembersInjector<SingleWorksPresenter> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public SingleWorksPresenterMembersInjector(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<SingleWorksPresenter> create(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new SingleWorksPresenterMembersInjector(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(SingleWorksPresenter instance) {
    // A value is taken from the provider on each call, so injecting two presenters asks the
    // provider twice.
    WorksPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }
}
