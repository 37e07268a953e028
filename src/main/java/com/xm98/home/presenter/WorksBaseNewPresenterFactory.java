/*
 * Builds a WorksBaseNewPresenter from a WorksEditModel and a WorksEditView, then stores a
 * DownloadPresenter in it. Unlike the other works factories here, the field write goes through
 * WorksBaseNewPresenterMembersInjector, which assigns mDownloadPresenter directly. create wraps
 * the three providers, and newInstance is only the constructor call.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.WorksEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksBaseNewPresenterFactory implements Factory<WorksBaseNewPresenter> {
  private final Provider<WorksEditContract.WorksEditModel> modelProvider;

  private final Provider<WorksEditContract.WorksEditView> viewProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public WorksBaseNewPresenterFactory(Provider<WorksEditContract.WorksEditModel> modelProvider,
      Provider<WorksEditContract.WorksEditView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public WorksBaseNewPresenter get() {
    // Construction happens before injection, so mDownloadPresenter is still unset while the
    // constructor runs. Each get() yields a new presenter and asks every provider again.
    WorksBaseNewPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WorksBaseNewPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
    return instance;
  }

  public static WorksBaseNewPresenterFactory create(Provider<WorksEditContract.WorksEditModel> modelProvider,
      Provider<WorksEditContract.WorksEditView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    return new WorksBaseNewPresenterFactory(modelProvider, viewProvider, downloadPresenterProvider);
  }

  public static WorksBaseNewPresenter newInstance(WorksEditContract.WorksEditModel model, WorksEditContract.WorksEditView view) {
    return new WorksBaseNewPresenter(model, view);
  }
}
