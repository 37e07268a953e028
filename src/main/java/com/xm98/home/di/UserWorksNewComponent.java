/*
 * Supplies UserWorksNewFragment with a WorksBaseNewPresenter built from a WorksNewFragmentModule,
 * a DownloadModule and an AppComponent. Only the works model contract and view are held as
 * providers, set up once in initialize() and cached by DoubleCheck. The presenter and its whole
 * download chain are built by plain create and inject methods on every inject() call. Each
 * fragment therefore gets its own presenter and DownloadPresenter but shares this component's
 * WorksEditModel and WorksEditView.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.DownloadModelMembersInjector;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.kt.BaseKtFragmentInjector_MembersInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksEditContract;
import com.xm98.home.di2.WorksNewFragmentModule;
import com.xm98.home.di2.WorksNewListApiFactory;
import com.xm98.home.di2.WorksNewListPresenterFactory;
import com.xm98.home.model.WorksNewModel;
import com.xm98.home.model.WorksNewModel_Factory;
import com.xm98.home.presenter.WorksBaseNewPresenter;
import com.xm98.home.presenter.WorksBaseNewPresenterFactory;
import com.xm98.home.presenter.WorksBaseNewPresenterMembersInjector;
import com.xm98.home.ui.fragment.UserWorksNewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserWorksNewComponent implements UserWorksNewFragmentComponent {
  /**
   * Kept because the create methods below read Gson, Application and the repository manager from
   * it on each call, long after construction.
   */
  private final AppComponent appComponent;

  private final DownloadModule downloadModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Unscoped, but its only reader is the cached contract provider, so one WorksNewModel is made
   * per component.
   */
  private Provider<WorksNewModel> worksNewModelProvider;

  private Provider<WorksEditContract.WorksEditModel> worksNewModelContract;

  private Provider<WorksEditContract.WorksEditView> worksNewContractView;

  private UserWorksNewComponent(WorksNewFragmentModule worksNewFragmentModuleParam,
      DownloadModule downloadModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.downloadModule = downloadModuleParam;
    initialize(worksNewFragmentModuleParam, downloadModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WorksNewFragmentModule worksNewFragmentModuleParam,
      final DownloadModule downloadModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com.xm98.home.di.UserWorksNewComponent.RepositoryManagerProvider(appComponentParam);
    this.worksNewModelProvider = WorksNewModel_Factory.create(repositoryManagerProvider);
    this.worksNewModelContract = DoubleCheck.provider(WorksNewListPresenterFactory.create(worksNewFragmentModuleParam, worksNewModelProvider));
    this.worksNewContractView = DoubleCheck.provider(WorksNewListApiFactory.create(worksNewFragmentModuleParam));
  }

  @Override
  public void inject(UserWorksNewFragment userWorksNewFragment) {
    injectUserWorksNewFragment(userWorksNewFragment);
  }

  /**
   * Field injection runs after newInstance() has constructed the model, so the DownloadModel
   * constructor cannot see mGson or mApplication; a null from AppComponent throws
   * NullPointerException here.
   */
  private DownloadModel injectDownloadModel(DownloadModel instance) {
    DownloadModelMembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DownloadModelMembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Asks DownloadModule to expose a brand-new DownloadModel as the contract type; nothing in this
   * chain is cached.
   */
  private DownloadContract.Model createDownloadModelContract() {
    return DownloadModelFactory.proxyProvideModel(downloadModule, createDownloadModel());
  }

  /**
   * Builds a new DownloadPresenter per call, pairing a fresh model contract with the view
   * DownloadModule provides.
   */
  private DownloadPresenter createDownloadPresenter() {
    return new DownloadPresenter(createDownloadModelContract(), DownloadViewFactory.proxyProvideView(downloadModule));
  }

  /**
   * createWorksBasePresenter() runs on every call, so injecting the same fragment twice replaces
   * its presenter with a new one.
   */
  private UserWorksNewFragment injectUserWorksNewFragment(UserWorksNewFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, createWorksBasePresenter());
    BaseKtFragmentInjector_MembersInjector.injectMFragmentInjector(instance, new DummyInjectField());
    return instance;
  }

  private DownloadModel createDownloadModel() {
    // The factory written with its full package builds the model from the repository manager
    // alone; Gson and Application arrive afterwards through injectDownloadModel().
    return injectDownloadModel(com.xm98.common.model.DownloadModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  private WorksBaseNewPresenter injectWorksBasePresenter(WorksBaseNewPresenter instance) {
    // The download presenter is set as a field after the constructor returns, so
    // WorksBaseNewPresenter's constructor cannot use it.
    WorksBaseNewPresenterMembersInjector.injectDownloadPresenter(instance, createDownloadPresenter());
    return instance;
  }

  private WorksBaseNewPresenter createWorksBasePresenter() {
    // Model and view come from cached providers: the first call builds them, and later calls hand
    // the same two objects to each new presenter.
    return injectWorksBasePresenter(WorksBaseNewPresenterFactory.newInstance(worksNewModelContract.get(), worksNewContractView.get()));
  }

  public static final class Builder {
    private WorksNewFragmentModule worksNewFragmentModule;

    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder worksNewFragmentModule(WorksNewFragmentModule worksNewFragmentModule) {
      this.worksNewFragmentModule = Preconditions.checkNotNull(worksNewFragmentModule);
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

    public UserWorksNewFragmentComponent build() {
      // All three inputs are required; a missing one makes build() throw IllegalStateException
      // naming its class.
      Preconditions.checkBuilderRequirement(worksNewFragmentModule, WorksNewFragmentModule.class);
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserWorksNewComponent(worksNewFragmentModule, downloadModule, appComponent);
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
