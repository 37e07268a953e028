/*
 * Wires CircleWorksListFragment to a CircleWorksPresenter that combines a works-detail model and
 * view with a download presenter. initialize builds two chains from the AppComponent. The first is
 * the repository manager to CircleWorksModel, adapted by CircleWorksListModule into
 * WorkDetailModel, alongside a WorkDetailView from the same module. The second is the repository
 * manager, Gson and Application to DownloadModel, adapted by DownloadModule into the download
 * contract model and paired with its view to make a DownloadPresenter. Only the works model, works
 * contract model, works view and final presenter are wrapped in DoubleCheck; the download
 * providers are not. The Builder must receive all three inputs before build().
 */
package com.xm98.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.DownloadModelFactory;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.DownloadPresenterFactory;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksDetailContract;
import com.xm98.home.di2.CircleWorksApiFactory;
import com.xm98.home.di.module.CircleWorksContractModelFactory;
import com.xm98.home.di2.CircleWorksListModule;
import com.xm98.home.model.CircleWorksModel;
import com.xm98.home.model.CircleWorksModel_Factory;
import com.xm98.home.presenter.CircleWorksPresenter;
import com.xm98.home.presenter.CircleWorksPresenterFactory;
import com.xm98.home.ui.fragment.CircleWorksListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Memoized contract model that CircleWorksListModule derives from the model field.
 */
public final class DaggerCircleWorksListComponent implements CircleWorksListFragmentComponent {
  private Provider<WorksDetailContract.WorkDetailModel> contractModel;

  private Provider<WorksDetailContract.WorkDetailView> listView;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CircleWorksModel> model;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * The download-related providers from here down are used only as inputs to the download
   * presenter chain.
   */
  private Provider<DownloadModel> downloadModel;

  private Provider<DownloadContract.Model> downloadContractModel;

  private Provider<DownloadContract.View> downloadContractView;

  private Provider<DownloadPresenter> downloadPresenter;

  private Provider<CircleWorksPresenter> presenter;

  private DaggerCircleWorksListComponent(
      CircleWorksListModule circleWorksListModule, DownloadModule downloadModule, AppComponent appComponent) {
    initialize(circleWorksListModule, downloadModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CircleWorksListModule circleWorksListModule,
      final DownloadModule downloadModule,
      final AppComponent appComponent) {
    // The repository manager provider is shared by both chains: the works model and the download
    // model each receive this same provider.
    this.repositoryManager = new AppManagerProvider(appComponent);

    this.model = DoubleCheck.provider(CircleWorksModel_Factory.create(repositoryManager));

    // The module wraps the concrete model provider; DoubleCheck caches the first contract model it
    // returns.
    this.contractModel =
        DoubleCheck.provider(
            CircleWorksContractModelFactory.create(circleWorksListModule, model));

    this.listView =
        DoubleCheck.provider(CircleWorksApiFactory.create(circleWorksListModule));

    // Gson and Application must be assigned before the next step, since
    // DownloadModelFactory.create captures all three AppComponent-backed providers by value.
    this.gson = new GsonProvider(appComponent);

    this.application = new ApplicationProvider(appComponent);

    // Not wrapped in DoubleCheck, so this component adds no caching anywhere along the download
    // chain.
    this.downloadModel = DownloadModelFactory.create(repositoryManager, gson, application);

    // Fully qualified because a different class named DownloadModelFactory, from
    // com.xm98.common.model, is imported; this one lets DownloadModule adapt the model.
    this.downloadContractModel =
        com.xm98.common.di.provider.DownloadModelFactory.create(downloadModule, downloadModel);

    this.downloadContractView = DownloadViewFactory.create(downloadModule);

    // Combines the download contract model and view providers; it is only reached through the
    // presenter below.
    this.downloadPresenter =
        DownloadPresenterFactory.create(downloadContractModel, downloadContractView);

    // Assigned last because it takes providers from both chains, and DoubleCheck keeps one
    // CircleWorksPresenter per component.
    this.presenter =
        DoubleCheck.provider(
            CircleWorksPresenterFactory.create(
                contractModel, listView, downloadPresenter));
  }

  @Override
  public void inject(CircleWorksListFragment fragment) {
    injectCircleWorksListFragment(fragment);
  }

  private CircleWorksListFragment injectCircleWorksListFragment(CircleWorksListFragment instance) {
    // Sets the memoized presenter, so fragments injected through one component share it.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    // A new DummyInjectField is passed on every inject call.
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private CircleWorksListModule circleWorksListModule;

    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {}

    public CircleWorksListFragmentComponent build() {
      // Checks run in the order circleWorksListModule, downloadModule, appComponent, and the first
      // unset one raises IllegalStateException.
      Preconditions.checkBuilderRequirement(circleWorksListModule, CircleWorksListModule.class);
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleWorksListComponent(circleWorksListModule, downloadModule, appComponent);
    }

    public Builder circleWorksListModule(CircleWorksListModule circleWorksListModule) {
      this.circleWorksListModule = Preconditions.checkNotNull(circleWorksListModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.application() on each get(), throwing NullPointerException with the given
   * message on null; the Gson and repository manager adapters below work the same way.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
