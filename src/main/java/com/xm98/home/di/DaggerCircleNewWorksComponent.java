/*
 * Supplies CircleNewWorksFragment with a WorksBaseNewPresenter built without any provider fields
 * or caching. The component keeps only the two modules and the AppComponent. Every inject call
 * walks the provide methods again, creating a new WorksNewModel, contract model, DownloadModel,
 * download contract model, DownloadPresenter and presenter. The works side comes from
 * CircleNewWorksModule. The download side comes from DownloadModule, plus the Gson and Application
 * objects set on the DownloadModel after it is constructed. The Builder requires all three inputs,
 * and build() checks all three before the constructor stores them.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.DownloadModelFactory;
import com.xm98.common.model.DownloadModelMembersInjector;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksEditContract;
import com.xm98.home.di.module.CircleNewWorksContractModelFactory;
import com.xm98.home.di2.CircleNewWorksModule;
import com.xm98.home.di2.WorksNewApiFactory;
import com.xm98.home.model.WorksNewModel;
import com.xm98.home.presenter.WorksBaseNewPresenter;
import com.xm98.home.presenter.WorksBaseNewPresenterFactory;
import com.xm98.home.presenter.WorksBaseNewPresenterMembersInjector;
import com.xm98.home.ui.fragment.CircleNewWorksFragment;

import dagger.internal.Preconditions;

public final class DaggerCircleNewWorksComponent implements CircleNewWorksFragmentComponent {
  /**
   * Held directly, not wrapped in providers, because each provide method calls the AppComponent at
   * the moment it is needed.
   */
  private final AppComponent appComponent;

  private final CircleNewWorksModule circleNewWorksModule;

  private final DownloadModule downloadModule;

  private DaggerCircleNewWorksComponent(
      CircleNewWorksModule circleNewWorksModule, DownloadModule downloadModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.circleNewWorksModule = circleNewWorksModule;
    this.downloadModule = downloadModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field injection happens after construction: Gson first, then Application. A null from either
   * AppComponent method throws NullPointerException before the model is returned.
   */
  private DownloadModel injectDownloadModel(DownloadModel instance) {
    DownloadModelMembersInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    DownloadModelMembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the model from the repository manager, then hands it to injectDownloadModel, so callers
   * always receive a model with its fields already set.
   */
  private DownloadModel provideDownloadModel() {
    return injectDownloadModel(
        DownloadModelFactory.newInstance(
            Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  private DownloadContract.Model provideDownloadManager() {
    // The fully qualified name is needed because the imported DownloadModelFactory is a different
    // class from com.xm98.common.model; this call lets DownloadModule turn the concrete model into
    // the contract Model.
    return com.xm98.common.di.provider.DownloadModelFactory.proxyProvideModel(
        downloadModule, provideDownloadModel());
  }

  private DownloadPresenter provideDownloadPresenter() {
    // Creates a new DownloadPresenter on each call, taking both its model and its view from
    // downloadModule.
    return new DownloadPresenter(
        provideDownloadManager(), DownloadViewFactory.proxyProvideView(downloadModule));
  }

  private WorksNewModel provideWorksModel() {
    // A second, separate repositoryManager() lookup; the download chain makes its own.
    return new WorksNewModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private WorksEditContract.WorksEditModel provideWorksListModule() {
    // CircleNewWorksModule adapts the concrete WorksNewModel to the WorksEditModel contract.
    return CircleNewWorksContractModelFactory.provideModel(circleNewWorksModule, provideWorksModel());
  }

  private WorksBaseNewPresenter injectWorksBaseNewPresenter(WorksBaseNewPresenter instance) {
    // The download presenter is set after the works presenter is constructed, so it is absent
    // while the constructor runs.
    WorksBaseNewPresenterMembersInjector.injectDownloadPresenter(instance, provideDownloadPresenter());
    return instance;
  }

  private WorksBaseNewPresenter providePresenter() {
    // Construction happens first, using the works contract model and the module's works API,
    // followed by member injection; the full chain runs again on each call.
    return injectWorksBaseNewPresenter(
        WorksBaseNewPresenterFactory.newInstance(provideWorksListModule(), WorksNewApiFactory.provideWorksNewApi(circleNewWorksModule)));
  }

  @Override
  public void inject(CircleNewWorksFragment fragment) {
    injectCircleNewWorksFragment(fragment);
  }

  private CircleNewWorksFragment injectCircleNewWorksFragment(CircleNewWorksFragment instance) {
    // providePresenter() runs here, so injecting two fragments yields two independent presenters.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private CircleNewWorksModule circleNewWorksModule;

    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order circleNewWorksModule, downloadModule, appComponent, so the first
     * missing one is named in the IllegalStateException.
     */
    public CircleNewWorksFragmentComponent build() {
      Preconditions.checkBuilderRequirement(circleNewWorksModule, CircleNewWorksModule.class);
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleNewWorksComponent(circleNewWorksModule, downloadModule, appComponent);
    }

    public Builder circleNewWorksModule(CircleNewWorksModule circleNewWorksModule) {
      this.circleNewWorksModule = Preconditions.checkNotNull(circleNewWorksModule);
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
}
