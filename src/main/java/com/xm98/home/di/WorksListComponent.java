/*
 * Builds the WorksListPresenter for WorksListFragment from a WorksModule and an AppComponent.
 * initialize() chains the repository manager into a cached WorksModel and lets the module wrap it
 * as the WorksBaseModel contract and supply a ProgressView of WorksEntity. It then combines both
 * with the app's RxErrorHandler into the presenter. Model, contract, view and presenter are all
 * DoubleCheck-cached, so every fragment injected through one component shares one presenter.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.WorksEntity;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.core.base.kt.BaseKtListFragmentInjector_MembersInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.ProgressContract;
import com.xm98.home.contract.WorksBaseContract;
import com.xm98.home.di2.WorksEntityFactory;
import com.xm98.home.di2.WorksModule;
import com.xm98.home.di2.WorksPresenterFactory;
import com.xm98.home.model.WorksModel;
import com.xm98.home.model.WorksModel_Factory;
import com.xm98.home.presenter.WorksListPresenter;
import com.xm98.home.presenter.WorksListPresenterFactory;
import com.xm98.home.ui.fragment.WorksListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorksListComponent implements WorksListFragmentComponent {
  /**
   * Unscoped: each get() asks AppComponent for the error handler, but the cached presenter reads
   * it only once.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WorksModel> worksModelProvider;

  private Provider<WorksBaseContract.WorksBaseModel> worksModelContract;

  private Provider<ProgressContract.ProgressView<WorksEntity>> worksContractView;

  private Provider<WorksListPresenter> worksListPresenterProvider;

  private WorksListComponent(WorksModule worksModuleParam, AppComponent appComponentParam) {

    initialize(worksModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WorksModule worksModuleParam,
      final AppComponent appComponentParam) {
    // Each provider is assigned before the factory that takes it; the error handler provider is
    // created just before the presenter, its only consumer.
    this.repositoryManagerProvider = new com.xm98.home.di.WorksListComponent.RepositoryManagerProvider(appComponentParam);
    this.worksModelProvider = DoubleCheck.provider(WorksModel_Factory.create(repositoryManagerProvider));
    this.worksModelContract = DoubleCheck.provider(WorksPresenterFactory.create(worksModuleParam, worksModelProvider));
    this.worksContractView = DoubleCheck.provider(WorksEntityFactory.create(worksModuleParam));
    this.rxErrorHandlerProvider = new com.xm98.home.di.WorksListComponent.RxErrorHandlerProvider(appComponentParam);
    this.worksListPresenterProvider = DoubleCheck.provider(WorksListPresenterFactory.create(worksModelContract, worksContractView, rxErrorHandlerProvider));
  }

  @Override
  public void inject(WorksListFragment worksListFragment) {
    injectWorksListFragment(worksListFragment);
  }

  private WorksListFragment injectWorksListFragment(WorksListFragment instance) {
    // The presenter comes from the cached provider; the list-fragment injector field gets a fresh
    // DummyInjectField on each call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, worksListPresenterProvider.get());
    BaseKtListFragmentInjector_MembersInjector.injectMListFragmentInjector(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private WorksModule worksModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder worksModule(WorksModule worksModule) {
      this.worksModule = Preconditions.checkNotNull(worksModule);
      return this;
    }

    /**
     * Only checks the DownloadModule for null and then discards it; calling it is optional and
     * does not change what build() produces.
     */
    @Deprecated
    public Builder commonModule(DownloadModule downloadModule) {
      Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WorksListFragmentComponent build() {
      // Only WorksModule and AppComponent are required; missing either makes build() throw
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(worksModule, WorksModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WorksListComponent(worksModule, appComponent);
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Throws NullPointerException with this message when AppComponent returns no error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() re-reads AppComponent and throws NullPointerException with this message on
      // null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
