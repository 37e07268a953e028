package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.WorksEditModel;
import com.xm98.home.contract.WorksEditView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WorksBaseNewPresenter, then sets its own download presenter field.
 */
public final class WorksBaseNewPresenterFactory implements Factory<WorksBaseNewPresenter> {
  private final Provider<WorksEditModel> modelProvider;

  private final Provider<WorksEditView> viewProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public WorksBaseNewPresenterFactory(Provider<WorksEditModel> modelProvider,
      Provider<WorksEditView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public WorksBaseNewPresenter get() {
    WorksBaseNewPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Uses this class's injector, not WorksPresenter's, because the field is declared on
    // WorksBaseNewPresenter; it is not set during the constructor.
    WorksBaseNewPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
    return instance;
  }

  public static WorksBaseNewPresenterFactory create(Provider<WorksEditModel> modelProvider,
      Provider<WorksEditView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    return new WorksBaseNewPresenterFactory(modelProvider, viewProvider, downloadPresenterProvider);
  }

  public static WorksBaseNewPresenter newInstance(WorksEditModel model, WorksEditView view) {
    return new WorksBaseNewPresenter(model, view);
  }
}
