/*
 * Creates CircleWorksPresenter objects: get() builds one from a work-detail model and view, then
 * stores a DownloadPresenter in it through WorksPresenterMembersInjector. Because that helper
 * accepts a WorksPresenter, CircleWorksPresenter has to be a WorksPresenter subtype. The download
 * presenter is missing until construction has finished.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.WorksDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleWorksPresenterFactory implements Factory<CircleWorksPresenter> {
  private final Provider<WorksDetailContract.WorkDetailModel> modelProvider;

  private final Provider<WorksDetailContract.WorkDetailView> viewProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public CircleWorksPresenterFactory(
      Provider<WorksDetailContract.WorkDetailModel> modelProvider,
      Provider<WorksDetailContract.WorkDetailView> viewProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public CircleWorksPresenter get() {
    // A new presenter is made on every get() call.
    CircleWorksPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection runs after the constructor, so the constructor sees no download presenter.
    WorksPresenterMembersInjector.injectDownloadPresenter(
        instance, downloadPresenterProvider.get());
    return instance;
  }

  public static CircleWorksPresenterFactory create(
      Provider<WorksDetailContract.WorkDetailModel> modelProvider,
      Provider<WorksDetailContract.WorkDetailView> viewProvider,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new CircleWorksPresenterFactory(modelProvider, viewProvider, downloadPresenterProvider);
  }

  /**
   * Returns a presenter without a download presenter; a direct caller must then call
   * injectDownloadPresenter or CircleWorksPresenterMembersInjector.
   */
  public static CircleWorksPresenter newInstance(
      WorksDetailContract.WorkDetailModel model, WorksDetailContract.WorkDetailView view) {
    return new CircleWorksPresenter(model, view);
  }
}
