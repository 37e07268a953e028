/*
 * Builds the dependencies of two fragments, HomeWorksListFragment and WorksFocusedFragment, from
 * an AppComponent, a WorksListFragmentModule and a DownloadModule. initialize assembles two
 * chains. The first is the works-list model, contract model and view, each cached per component.
 * The second is a download chain that runs from the repository manager, Gson and Application up to
 * a DownloadPresenter. Each fragment presenter combines the shared works-list contract with the
 * download presenter and is cached separately. So the two fragment types get different presenters,
 * while fragments of one type share one presenter. Each inject method sets the presenter and a new
 * DummyInjectField.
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
import com.xm98.home.contract.SpecialContract;
import com.xm98.home.di2.WorksListApiFactory;
import com.xm98.home.di2.WorksListFragmentModule;
import com.xm98.home.di2.WorksListPresenterFactory;
import com.xm98.home.model.WorksListFragmentModel;
import com.xm98.home.model.WorksListFragmentModel_Factory;
import com.xm98.home.presenter.HomeUserWorksFragmentPresenter;
import com.xm98.home.presenter.HomeUserWorksFragmentPresenterFactory;
import com.xm98.home.presenter.HomeWorksFragmentPresenter;
import com.xm98.home.presenter.HomeWorksFragmentPresenterFactory;
import com.xm98.home.ui.fragment.HomeWorksListFragment;
import com.xm98.home.ui.fragment.WorksFocusedFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * <p>首页作品列表页面依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerHomeWorksComponent implements WorksFragmentsComponent {
  // This provider is shared by two consumers, the works-list model and the download model, and
  // each get calls the AppComponent again.
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<WorksListFragmentModel> worksListModel;

  private Provider<SpecialContract.SpecialModel> worksListContractModel;

  private Provider<SpecialContract.SpecialView> worksListContractView;

  // Read from the AppComponent on each get. Only the download model consumes it.
  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<DownloadModel> downloadModel;

  private Provider<DownloadContract.Model> downloadContractModel;

  private Provider<DownloadContract.View> downloadContractView;

  // Not wrapped in DoubleCheck.provider, so this component keeps no single DownloadPresenter
  // instance of its own.
  private Provider<DownloadPresenter> downloadPresenter;

  private Provider<HomeWorksFragmentPresenter> homeWorksPresenter;

  private Provider<HomeUserWorksFragmentPresenter> homeUserWorksPresenter;

  // The constructor is private; instances come only from Builder.build after all three inputs have
  // been checked.
  private DaggerHomeWorksComponent(WorksListFragmentModule worksListModuleParam,
      DownloadModule commonModuleParam, AppComponent appComponentParam) {

    initialize(worksListModuleParam, commonModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WorksListFragmentModule worksListModuleParam,
      final DownloadModule commonModuleParam, final AppComponent appComponentParam) {

    // Order matters. repositoryManager, gson and application must be assigned before
    // com.xm98.common.model.DownloadModelFactory.create, and the download presenter before the two fragment presenters,
    // because each create call captures the current field values.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    // Cached, so both fragment presenters, which reach this model through worksListContractModel,
    // work with the same WorksListFragmentModel.
    this.worksListModel = DoubleCheck.provider(WorksListFragmentModel_Factory.create(repositoryManager));

    this.worksListContractModel = DoubleCheck.provider(WorksListPresenterFactory.create(worksListModuleParam, worksListModel));

    this.worksListContractView = DoubleCheck.provider(WorksListApiFactory.create(worksListModuleParam));

    // gson and application are set here, after the works-list chain, because only the download
    // model below reads them.
    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Unlike the works-list chain, the download chain (model, contract model, view, presenter) is
    // not passed through DoubleCheck.b. Each wrapped fragment presenter still receives the same
    // downloadPresenter provider object.
    this.downloadModel = com.xm98.common.model.DownloadModelFactory.create(repositoryManager, gson, application);

    // This DownloadModelFactory is the one from com.xm98.common.di.provider. It turns the module
    // plus the model into the contract model, whereas the fully qualified one above builds the
    // model itself.
    this.downloadContractModel = DownloadModelFactory.create(commonModuleParam, downloadModel);

    this.downloadContractView = DownloadViewFactory.create(commonModuleParam);

    this.downloadPresenter = DownloadPresenterFactory.create(downloadContractModel, downloadContractView);

    // Both fragment presenters share the same works-list contract model, view and download
    // presenter providers, but each is wrapped separately with DoubleCheck.b.
    this.homeWorksPresenter = DoubleCheck.provider(HomeWorksFragmentPresenterFactory.create(worksListContractModel, worksListContractView, downloadPresenter));

    // Because this is wrapped separately from homeWorksPresenter, a WorksFocusedFragment never
    // receives the HomeWorksFragmentPresenter instance, and vice versa.
    this.homeUserWorksPresenter = DoubleCheck.provider(HomeUserWorksFragmentPresenterFactory.create(worksListContractModel, worksListContractView, downloadPresenter));

  }

  private HomeWorksListFragment injectHomeWorksList(HomeWorksListFragment instance) {
    // The first HomeWorksListFragment injected triggers construction of the presenter. Later ones
    // receive the same object, and each gets its own DummyInjectField.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeWorksPresenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(HomeWorksListFragment fragment) {
    injectHomeWorksList(fragment);

  }

  private WorksFocusedFragment injectWorksFocused(WorksFocusedFragment instance) {
    // Same steps as for HomeWorksListFragment, but the cached provider used here is
    // homeUserWorksPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeUserWorksPresenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(WorksFocusedFragment fragment) {
    injectWorksFocused(fragment);

  }

  // Adapts AppComponent.application() to the Provider interface, so the call is deferred until the
  // download model asks for an Application.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // appComponent.application() supplies the Application needed by the download model. The message marks
      // it as required to be non-null.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // appComponent.gson() supplies the Gson used by the download model. The message marks it as
      // required to be non-null.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Nothing is cached in this adapter. Each get asks the AppComponent again, and a null result
  // throws NullPointerException with the message shown.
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
    private WorksListFragmentModule worksListModule;

    private DownloadModule commonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder worksListModule(WorksListFragmentModule worksListModule) {
      // Like the other setters, this one rejects null at once and returns the builder so calls can
      // be chained.
      this.worksListModule = Preconditions.checkNotNull(worksListModule);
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
     * All three inputs are required. Skipping commonModule makes build throw
     * IllegalStateException, even though only the download chain reads that module.
     */
    public WorksFragmentsComponent build() {
      Preconditions.checkBuilderRequirement(worksListModule, WorksListFragmentModule.class);
      Preconditions.checkBuilderRequirement(commonModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeWorksComponent(worksListModule, commonModule, appComponent);
    }
  }
}
