/*
 * Supplies CircleWorksNewActivity with a CircleWorksNewPresenter built from a WorksInfoModel
 * contract and a WorksInfoView. CircleWorksNewModule turns the repository-backed
 * CircleWorksListNewModel into the contract model and also provides the view. The contract model,
 * view and presenter are memoized per component instance, but the concrete model provider is not.
 * The Builder needs the module and the AppComponent, and injection sets the presenter before
 * passing a new DummyInjectField through BaseKtActivityInjector.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksInfoContract;
import com.xm98.home.di2.CircleWorksListApiFactory;
import com.xm98.home.di.module.CircleWorksNewContractModelFactory;
import com.xm98.home.di2.CircleWorksNewModule;
import com.xm98.home.model.CircleWorksListNewModel;
import com.xm98.home.model.CircleWorksListNewModel_Factory;
import com.xm98.home.presenter.CircleWorksNewPresenter;
import com.xm98.home.presenter.CircleWorksNewPresenterFactory;
import com.xm98.home.ui.activity.CircleWorksNewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCircleWorksNewComponent implements CircleWorksNewActivityComponent {
  private Provider<WorksInfoContract.WorksInfoModel> contractModel;

  private Provider<WorksInfoContract.WorksInfoView> listView;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CircleWorksListNewModel> model;

  private Provider<CircleWorksNewPresenter> presenter;

  private DaggerCircleWorksNewComponent(CircleWorksNewModule circleWorksNewModule, AppComponent appComponent) {
    initialize(circleWorksNewModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CircleWorksNewModule circleWorksNewModule, final AppComponent appComponent) {
    // Assigned before the model line because CircleWorksListNewModel_Factory.create captures the
    // value this field holds at that moment.
    this.repositoryManager = new AppManagerProvider(appComponent);

    // not scoped: a new model instance per request
    this.model = CircleWorksListNewModel_Factory.create(repositoryManager);

    // Caching here means the module's contract model is produced once per component, even though
    // the model provider it receives is unscoped.
    this.contractModel =
        DoubleCheck.provider(
            CircleWorksNewContractModelFactory.create(circleWorksNewModule, model));

    // The view is built from the module alone and cached by DoubleCheck.
    this.listView =
        DoubleCheck.provider(
            CircleWorksListApiFactory.create(circleWorksNewModule));

    // The presenter takes only the contract model and view; no error handler or download presenter
    // is wired in.
    this.presenter =
        DoubleCheck.provider(CircleWorksNewPresenterFactory.create(contractModel, listView));
  }

  @Override
  public void inject(CircleWorksNewActivity activity) {
    injectCircleWorksNewActivity(activity);
  }

  private CircleWorksNewActivity injectCircleWorksNewActivity(CircleWorksNewActivity instance) {
    // The memoized presenter is shared by all activities injected through one component.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private CircleWorksNewModule circleWorksNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing module or AppComponent, checked in that order.
     */
    public CircleWorksNewActivityComponent build() {
      Preconditions.checkBuilderRequirement(circleWorksNewModule, CircleWorksNewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleWorksNewComponent(circleWorksNewModule, appComponent);
    }

    public Builder circleWorksNewModule(CircleWorksNewModule circleWorksNewModule) {
      // A null module throws NullPointerException here, at the setter.
      this.circleWorksNewModule = Preconditions.checkNotNull(circleWorksNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on each get() and rejects null with
   * NullPointerException.
   */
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
