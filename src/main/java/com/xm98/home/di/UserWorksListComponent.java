/*
 * Wires the presenter for UserWorksListFragment from a UserWorksListModule, a DownloadModule and
 * an AppComponent by joining two provider chains built once in initialize(). The works chain turns
 * the repository manager into a cached UserWorksModel, wraps it as the WorksListModel contract and
 * pairs it with the module's WorksListView. The download chain builds a DownloadModel from the
 * repository manager, Gson and Application, wraps it through DownloadModule and adds that module's
 * view to make a DownloadPresenter. UserWorksPresenter takes both chains and is cached, so
 * fragments injected through one component share it and the DownloadPresenter it holds.
 */
package com.xm98.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.DownloadPresenterFactory;
import com.xm98.core.base.kt.BaseKtFragmentInjector_MembersInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksListContract;
import com.xm98.home.di2.UserWorksApiFactory;
import com.xm98.home.di.module.UserWorksListModelFactory;
import com.xm98.home.di2.UserWorksListModule;
import com.xm98.home.model.UserWorksModel;
import com.xm98.home.model.UserWorksModel_Factory;
import com.xm98.home.presenter.UserWorksPresenter;
import com.xm98.home.presenter.UserWorksPresenterFactory;
import com.xm98.home.ui.fragment.UserWorksListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserWorksListComponent implements UserWorksListFragmentComponent {
  private Provider<Application> applicationProvider;

  /**
   * Shared by the works and download chains; each get() reads AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<UserWorksModel> userWorksModelProvider;

  private Provider<WorksListContract.WorksListModel> userWorksModelContract;

  private Provider<WorksListContract.WorksListView> userWorksContractView;

  /**
   * Unscoped, like the download contract, view and presenter providers below, so each get() builds
   * a new object; their only reader is the cached UserWorksPresenter, which reads them once on
   * first creation.
   */
  private Provider<DownloadModel> downloadModel;

  private Provider<DownloadContract.Model> downloadModelContract;

  private Provider<DownloadContract.View> downloadContractView;

  private Provider<DownloadPresenter> downloadPresenter;

  private Provider<UserWorksPresenter> userWorksPresenter;

  private UserWorksListComponent(UserWorksListModule userWorksListModuleParam,
      DownloadModule downloadModuleParam, AppComponent appComponentParam) {

    initialize(userWorksListModuleParam, downloadModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserWorksListModule userWorksListModuleParam,
      final DownloadModule downloadModuleParam, final AppComponent appComponentParam) {
    // Providers are assigned before the factory that takes them; gsonProvider and
    // applicationProvider must exist before the DownloadModel factory line uses them.
    this.repositoryManagerProvider = new com.xm98.home.di.UserWorksListComponent.RepositoryManagerProvider(appComponentParam);
    this.userWorksModelProvider = DoubleCheck.provider(UserWorksModel_Factory.create(repositoryManagerProvider));
    this.userWorksModelContract = DoubleCheck.provider(UserWorksListModelFactory.create(userWorksListModuleParam, userWorksModelProvider));
    this.userWorksContractView = DoubleCheck.provider(UserWorksApiFactory.create(userWorksListModuleParam));
    this.gsonProvider = new com.xm98.home.di.UserWorksListComponent.GsonProvider(appComponentParam);
    this.applicationProvider = new com.xm98.home.di.UserWorksListComponent.ApplicationProvider(appComponentParam);
    // The factory written with its full package builds the DownloadModel itself; the imported
    // DownloadModelFactory on the next line instead asks DownloadModule to expose that model as
    // DownloadContract.Model.
    this.downloadModel = com.xm98.common.model.DownloadModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.downloadModelContract = DownloadModelFactory.create(downloadModuleParam, downloadModel);
    this.downloadContractView = DownloadViewFactory.create(downloadModuleParam);
    this.downloadPresenter = DownloadPresenterFactory.create(downloadModelContract, downloadContractView);
    // Only this presenter and the works chain are wrapped in DoubleCheck; the first get() builds
    // one DownloadPresenter for it, and later gets return the same UserWorksPresenter.
    this.userWorksPresenter = DoubleCheck.provider(UserWorksPresenterFactory.create(userWorksModelContract, userWorksContractView, downloadPresenter));
  }

  @Override
  public void inject(UserWorksListFragment userWorksListFragment) {
    injectUserWorksListFragment(userWorksListFragment);
  }

  private UserWorksListFragment injectUserWorksListFragment(UserWorksListFragment instance) {
    // The presenter comes from the cached provider; the fragment injector field gets a new
    // DummyInjectField on every call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, userWorksPresenter.get());
    BaseKtFragmentInjector_MembersInjector.injectMFragmentInjector(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private UserWorksListModule userWorksListModule;

    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userWorksListModule(UserWorksListModule userWorksListModule) {
      this.userWorksListModule = Preconditions.checkNotNull(userWorksListModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      // Null is rejected here with a NullPointerException, before build() is reached.
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserWorksListFragmentComponent build() {
      // All three inputs are required; a missing one makes build() throw IllegalStateException
      // naming its class.
      Preconditions.checkBuilderRequirement(userWorksListModule, UserWorksListModule.class);
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserWorksListComponent(userWorksListModule, downloadModule, appComponent);
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each get() re-reads AppComponent and throws NullPointerException with this message on
      // null.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
