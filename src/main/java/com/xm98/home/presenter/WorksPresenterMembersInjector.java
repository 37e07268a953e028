/*
 * Writes the mDownloadPresenter field of any WorksPresenter, whatever its model and view type
 * arguments are. The static injectDownloadPresenter is what the CircleWorks, HomeWorksFragment and
 * HomeUserWorksFragment factories and injectors call after construction. The field is assigned
 * directly, so it must stay reachable from this package under that exact name.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.WorksBaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorksPresenterMembersInjector<
        M extends WorksBaseContract.WorksBaseModel, V extends WorksBaseContract.WorksBaseView>
    implements MembersInjector<WorksPresenter<M, V>> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public WorksPresenterMembersInjector(Provider<DownloadPresenter> downloadPresenterProvider) {
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static <
          M extends WorksBaseContract.WorksBaseModel, V extends WorksBaseContract.WorksBaseView>
      MembersInjector<WorksPresenter<M, V>> create(
          Provider<DownloadPresenter> downloadPresenterProvider) {
    return new WorksPresenterMembersInjector<>(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(WorksPresenter<M, V> instance) {
    // Asks the provider once per call, so each injected presenter gets whatever the provider
    // returns at that moment.
    injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method assigns. The argument is stored as
   * given, null included, and any earlier value is replaced.
   */
  @InjectedFieldSignature("com.xm98.home.presenter.WorksPresenter.mDownloadPresenter")
  public static <
          M extends WorksBaseContract.WorksBaseModel, V extends WorksBaseContract.WorksBaseView>
      void injectDownloadPresenter(
          WorksPresenter<M, V> instance, DownloadPresenter downloadPresenter) {
    instance.mDownloadPresenter = downloadPresenter;
  }
}
