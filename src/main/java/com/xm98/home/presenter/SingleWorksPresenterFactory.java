/*
 * Builds a SingleWorksPresenter in two steps. First the constructor receives a WorksItemModel and
 * a WorksItemView taken from their providers. Then a DownloadPresenter is written into the new
 * object through the static helper on WorksPresenterMembersInjector. The static create method only
 * wraps the three providers, and newInstance is the constructor step alone, with no field
 * injection.
 */
package com.xm98.home.presenter;

import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.home.contract.WorksItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleWorksPresenterFactory implements Factory<SingleWorksPresenter> {
  private final Provider<WorksItemContract.WorksItemModel> modelProvider;

  private final Provider<WorksItemContract.WorksItemView> viewProvider;

  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public SingleWorksPresenterFactory(Provider<WorksItemContract.WorksItemModel> modelProvider,
      Provider<WorksItemContract.WorksItemView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  @Override
  public SingleWorksPresenter get() {
    // Each get() asks each provider once and calls the constructor anew, so every call yields a
    // fresh presenter. The download presenter is set only after construction, so the constructor
    // cannot see it.
    SingleWorksPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WorksPresenterMembersInjector.injectDownloadPresenter(instance, downloadPresenterProvider.get());
    return instance;
  }

  public static SingleWorksPresenterFactory create(Provider<WorksItemContract.WorksItemModel> modelProvider,
      Provider<WorksItemContract.WorksItemView> viewProvider, Provider<DownloadPresenter> downloadPresenterProvider) {
    return new SingleWorksPresenterFactory(modelProvider, viewProvider, downloadPresenterProvider);
  }

  public static SingleWorksPresenter newInstance(WorksItemContract.WorksItemModel model, WorksItemContract.WorksItemView rootView) {
    return new SingleWorksPresenter(model, rootView);
  }
}
