/*
 * Fills in the download presenter of an existing CircleWorksPresenter, asking the provider each
 * time injectMembers runs. It writes the field through the generic WorksPresenterMembersInjector
 * helper.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleWorksPresenterMembersInjector implements MembersInjector<CircleWorksPresenter> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public CircleWorksPresenterMembersInjector(Provider<DownloadPresenter> downloadPresenterProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<CircleWorksPresenter> create(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new CircleWorksPresenterMembersInjector(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(CircleWorksPresenter instance) {
    // This is the step the factory performs after newInstance.
    WorksPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }
}
