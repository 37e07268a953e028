/*
 * Prepares the dependencies for CircleSelectActivity and injects its presenter. A
 * CircleSelectActivityModel built on the AppComponent's repository manager is adapted by
 * CircleSelectModule into the CircleListModel contract. The same module supplies the
 * CircleListView, and the presenter is made from just these two, with no error handler involved.
 * All four non-AppComponent providers are memoized per component instance. Injection sets the
 * presenter and then passes a new DummyInjectField through BaseKtActivityInjector.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.CircleListContract;
import com.xm98.home.di2.CircleSelectApiFactory;
import com.xm98.home.di.module.CircleSelectContractModelFactory;
import com.xm98.home.di2.CircleSelectModule;
import com.xm98.home.model.CircleSelectActivityModel;
import com.xm98.home.model.CircleSelectActivityModel_Factory;
import com.xm98.home.presenter.CircleSelectPresenter;
import com.xm98.home.presenter.CircleSelectPresenterFactory;
import com.xm98.home.ui.activity.CircleSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCircleSelectComponent implements CircleSelectComponent {
  private Provider<CircleListContract.CircleListView> view;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CircleSelectActivityModel> activityModel;

  private Provider<CircleListContract.CircleListModel> model;

  private Provider<CircleSelectPresenter> presenter;

  private DaggerCircleSelectComponent(CircleSelectModule circleSelectModule, AppComponent appComponent) {
    initialize(circleSelectModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CircleSelectModule circleSelectModule, final AppComponent appComponent) {
    // Must precede the activity model line, because that factory captures this field's current
    // value.
    this.repositoryManager = new AppManagerProvider(appComponent);

    this.activityModel =
        DoubleCheck.provider(CircleSelectActivityModel_Factory.create(repositoryManager));

    // This field holds the contract model produced by the module, not the concrete
    // CircleSelectActivityModel held in activityModel.
    this.model =
        DoubleCheck.provider(
            CircleSelectContractModelFactory.create(circleSelectModule, activityModel));

    // The view provider comes from CircleSelectApiFactory using the module alone, and is memoized
    // like the others.
    this.view =
        DoubleCheck.provider(CircleSelectApiFactory.create(circleSelectModule));

    // Only the model and view are passed to the presenter factory.
    this.presenter = DoubleCheck.provider(CircleSelectPresenterFactory.create(model, view));
  }

  @Override
  public void inject(CircleSelectActivity activity) {
    injectCircleSelectActivity(activity);
  }

  private CircleSelectActivity injectCircleSelectActivity(CircleSelectActivity instance) {
    // Every activity injected through one component receives the same memoized presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // A new DummyInjectField is passed on each inject call.
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private CircleSelectModule circleSelectModule;

    private AppComponent appComponent;

    private Builder() {}

    public CircleSelectComponent build() {
      // build() throws IllegalStateException if either setter was skipped, rather than failing
      // later inside initialize.
      Preconditions.checkBuilderRequirement(circleSelectModule, CircleSelectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleSelectComponent(circleSelectModule, appComponent);
    }

    public Builder circleSelectModule(CircleSelectModule circleSelectModule) {
      // Null fails here with NullPointerException.
      this.circleSelectModule = Preconditions.checkNotNull(circleSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the AppComponent on each get() and throws NullPointerException with the given
   * message if the AppComponent returns null.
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
