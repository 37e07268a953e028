/*
 * Builds a UserWorksPresenter from a WorksListModel and a WorksListView, then sets its
 * DownloadPresenter through the static helper on WorksPresenterMembersInjector, the same helper
 * the SingleWorksPresenter factory uses. create only wraps the three providers, and newInstance is
 * the constructor step alone, leaving the download presenter unset.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.WorksListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWorksPresenterFactory implements Factory<UserWorksPresenter> {
  private final Provider<WorksListContract.WorksListModel> modelProvider;

  private final Provider<WorksListContract.WorksListView> viewProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public UserWorksPresenterFactory(Provider<WorksListContract.WorksListModel> modelProvider,
      Provider<WorksListContract.WorksListView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public UserWorksPresenter get() {
    // A new presenter is constructed on every get(), and each provider is asked once. The download
    // presenter arrives only after construction, so the constructor must not rely on it.
    UserWorksPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WorksPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
    return instance;
  }

  public static UserWorksPresenterFactory create(Provider<WorksListContract.WorksListModel> modelProvider,
      Provider<WorksListContract.WorksListView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    return new UserWorksPresenterFactory(modelProvider, viewProvider, downloadPresenterProvider);
  }

  public static UserWorksPresenter newInstance(WorksListContract.WorksListModel model, WorksListContract.WorksListView rootView) {
    return new UserWorksPresenter(model, rootView);
  }
}
