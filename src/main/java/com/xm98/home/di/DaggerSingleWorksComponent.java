/*
 * Provides a SingleWorksFragment with a SingleWorksPresenter assembled from an AppComponent, a
 * SingleWorksModule and a DownloadModule. initialize builds the single-works model, contract model
 * and view as cached providers. It then builds an uncached download chain from the repository
 * manager, Gson and Application up to a DownloadPresenter provider. The cached presenter combines
 * both chains, so every fragment injected through one component gets the same presenter. The
 * Builder requires all three inputs before initialize runs.
 */
package com.xm98.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.DownloadPresenterFactory;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksItemContract;
import com.xm98.home.di2.SingleWorksApiFactory;
import com.xm98.home.di2.SingleWorksModule;
import com.xm98.home.di.module.SingleWorksPresenterFactory;
import com.xm98.home.model.SingleWorksModel;
import com.xm98.home.model.SingleWorksModel_Factory;
import com.xm98.home.presenter.SingleWorksPresenter;
import com.xm98.home.ui.fragment.SingleWorksFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * <p>单个作品页面依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerSingleWorksComponent implements SingleWorksFragmentComponent {
  private Provider<IRepositoryManager> repositoryManager;

  // Holds the cached model. It is created the first time the contract model is requested and
  // reused afterwards.
  private Provider<SingleWorksModel> singleWorksModel;

  private Provider<WorksItemContract.WorksItemModel> singleWorksContractModel;

  private Provider<WorksItemContract.WorksItemView> singleWorksContractView;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<DownloadModel> downloadModel;

  private Provider<DownloadContract.Model> downloadContractModel;

  private Provider<DownloadContract.View> downloadContractView;

  private Provider<DownloadPresenter> downloadPresenter;

  private Provider<SingleWorksPresenter> singleWorksPresenter;

  // The constructor is private; instances come only from Builder.build after all three inputs have
  // been checked.
  private DaggerSingleWorksComponent(SingleWorksModule singleWorksModuleParam,
      DownloadModule commonModuleParam, AppComponent appComponentParam) {

    initialize(singleWorksModuleParam, commonModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SingleWorksModule singleWorksModuleParam,
      final DownloadModule commonModuleParam, final AppComponent appComponentParam) {

    // The repository manager is assigned first because both the single-works model and the
    // download model capture this field when they are created.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.singleWorksModel = DoubleCheck.provider(SingleWorksModel_Factory.create(repositoryManager));

    // This SingleWorksPresenterFactory comes from com.xm98.home.di.module and turns the module and
    // model into the contract model. The factory of the same name from com.xm98.home.presenter,
    // used below, builds the presenter and is written with its full name.
    this.singleWorksContractModel = DoubleCheck.provider(SingleWorksPresenterFactory.create(singleWorksModuleParam, singleWorksModel));

    this.singleWorksContractView = DoubleCheck.provider(SingleWorksApiFactory.create(singleWorksModuleParam));

    // gson and application must be set before the download model's create call, which captures
    // them as arguments.
    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // The download chain is not passed through DoubleCheck.b, while the single-works model, view and
    // presenter are.
    this.downloadModel = com.xm98.common.model.DownloadModelFactory.create(repositoryManager, gson, application);

    this.downloadContractModel = DownloadModelFactory.create(commonModuleParam, downloadModel);

    this.downloadContractView = DownloadViewFactory.create(commonModuleParam);

    this.downloadPresenter = DownloadPresenterFactory.create(downloadContractModel, downloadContractView);

    // Combines the cached contract model and view with the uncached download presenter provider.
    // The cached wrapper keeps it to one SingleWorksPresenter per component.
    this.singleWorksPresenter = DoubleCheck.provider(com.xm98.home.presenter.SingleWorksPresenterFactory.create(singleWorksContractModel, singleWorksContractView, downloadPresenter));

  }

  private SingleWorksFragment injectFragment(SingleWorksFragment instance) {
    // The fragment's presenter comes from the DoubleCheck.b-wrapped provider built in initialize.
    BaseFragment_MembersInjector.injectMPresenter(instance, singleWorksPresenter.get());
    // A new DummyInjectField is made on every injection and is not shared.
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(SingleWorksFragment fragment) {
    injectFragment(fragment);

  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Defers the AppComponent call until the download model requests an Application. A null result
     * raises a NullPointerException carrying the message below.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Like the Application adapter, this calls the AppComponent on every get and caches nothing.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SingleWorksModule singleWorksModule;

    private DownloadModule commonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder singleWorksModule(SingleWorksModule singleWorksModule) {
      // Rejects null at once with a NullPointerException, so the failure is not deferred to build.
      this.singleWorksModule = Preconditions.checkNotNull(singleWorksModule);
      return this;
    }

    public Builder commonModule(DownloadModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the class whose setter was never called, so
     * none of the three inputs reaches initialize as null.
     */
    public SingleWorksFragmentComponent build() {
      Preconditions.checkBuilderRequirement(singleWorksModule, SingleWorksModule.class);
      Preconditions.checkBuilderRequirement(commonModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSingleWorksComponent(singleWorksModule, commonModule, appComponent);
    }
  }
}
