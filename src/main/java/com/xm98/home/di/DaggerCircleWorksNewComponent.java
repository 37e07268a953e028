package com.xm98.home.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.c_2;
import com.jess.arms.d.k_2;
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

/**
 * The model is unscoped, but the contract model caches the first value it receives, so in practice
 * the presenter sees a single model.
 */
public final class DaggerCircleWorksNewComponent implements CircleWorksNewActivityComponent {
  private Provider<WorksInfoContract.WorksInfoModel> contractModel;

  private Provider<WorksInfoContract.WorksInfoView> listView;

  private Provider<k_2> repositoryManager;

  private Provider<CircleWorksListNewModel> model;

  private Provider<CircleWorksNewPresenter> presenter;

  private DaggerCircleWorksNewComponent(CircleWorksNewModule circleWorksNewModule, a_2 appComponent) {
    initialize(circleWorksNewModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CircleWorksNewModule circleWorksNewModule, final a_2 appComponent) {
    // Unscoped, so each get queries the app component and rejects null.
    this.repositoryManager = new AppManagerProvider(appComponent);

    // not scoped: a new model instance per request
    this.model = CircleWorksListNewModel_Factory.create(repositoryManager);

    // Caching here pins the one model instance taken from the unscoped model provider.
    this.contractModel =
        DoubleCheck.provider(
            CircleWorksNewContractModelFactory.create(circleWorksNewModule, model));

    this.listView =
        DoubleCheck.provider(
            CircleWorksListApiFactory.create(circleWorksNewModule));

    // One presenter for each component.
    this.presenter =
        DoubleCheck.provider(CircleWorksNewPresenterFactory.create(contractModel, listView));
  }

  @Override
  public void inject(CircleWorksNewActivity activity) {
    injectCircleWorksNewActivity(activity);
  }

  private CircleWorksNewActivity injectCircleWorksNewActivity(CircleWorksNewActivity instance) {
    // The presenter is set before the activity base-class injection.
    c_2.a(instance, presenter.get());
    BaseKtActivityInjector.inject(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private CircleWorksNewModule circleWorksNewModule;

    private a_2 appComponent;

    private Builder() {}

    public CircleWorksNewActivityComponent build() {
      // build throws if either input was never set.
      Preconditions.checkBuilderRequirement(circleWorksNewModule, CircleWorksNewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerCircleWorksNewComponent(circleWorksNewModule, appComponent);
    }

    public Builder circleWorksNewModule(CircleWorksNewModule circleWorksNewModule) {
      // A null argument throws immediately.
      this.circleWorksNewModule = Preconditions.checkNotNull(circleWorksNewModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<k_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      return Preconditions.checkNotNull(appComponent.j(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
