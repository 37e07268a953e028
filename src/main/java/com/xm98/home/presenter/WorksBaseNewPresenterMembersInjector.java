/*
 * Stores a DownloadPresenter into the mDownloadPresenter field of a WorksBaseNewPresenter. This
 * happens either through injectMembers, for an instance built elsewhere, or when
 * WorksBaseNewPresenterFactory calls the static helper. Both paths end in the same single
 * assignment.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorksBaseNewPresenterMembersInjector implements MembersInjector<WorksBaseNewPresenter> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public WorksBaseNewPresenterMembersInjector(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<WorksBaseNewPresenter> create(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new WorksBaseNewPresenterMembersInjector(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(WorksBaseNewPresenter instance) {
    injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as is. The
   * field must be visible to this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.xm98.home.presenter.WorksBaseNewPresenter.mDownloadPresenter")
  public static void injectDownloadPresenter(WorksBaseNewPresenter instance,
      DownloadPresenter downloadPresenter) {
    instance.mDownloadPresenter = downloadPresenter;
  }
}
