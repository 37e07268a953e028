/*
 * Supplies one presenter type to three activities, UserWorksActivity, SingleWorksActivity and
 * CircleWorksActivity, from an AppComponent and a UserWorksActivityModule. initialize chains the
 * providers: repository manager to UserWorksActivityModel, then through the module to the contract
 * model, with the view also taken from the module, ending in a cached UserWorksActivityPresenter.
 * Because that provider is cached, all three activity types injected through one component
 * instance receive the same presenter object. The Builder also accepts a DownloadModule, but the
 * component ignores it.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.HomeContract;
import com.xm98.home.di2.UserWorksActivityApiFactory;
import com.xm98.home.di2.UserWorksActivityModule;
import com.xm98.home.di.module.UserWorksActivityPresenterFactory;
import com.xm98.home.model.UserWorksActivityModel;
import com.xm98.home.model.UserWorksActivityModel_Factory;
import com.xm98.home.presenter.UserWorksActivityPresenter;
import com.xm98.home.ui.activity.CircleWorksActivity;
import com.xm98.home.ui.activity.SingleWorksActivity;
import com.xm98.home.ui.activity.UserWorksActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * <p>作品页面依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerUserWorksComponent implements WorksActivitiesComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<UserWorksActivityModel> userWorksActivityModel;

  private Provider<HomeContract.HomeModel2> userWorksContractModel;

  private Provider<HomeContract.HomeView> userWorksContractView;

  private Provider<UserWorksActivityPresenter> userWorksActivityPresenter;

  // The constructor is private; instances come only from Builder.build after both inputs have been
  // checked.
  private DaggerUserWorksComponent(UserWorksActivityModule userWorksActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(userWorksActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UserWorksActivityModule userWorksActivityModuleParam,
      final AppComponent appComponentParam) {

    // This is the only AppComponent adapter this component uses. Each get calls the AppComponent
    // again, and the result is cached one step later in the model provider.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.userWorksActivityModel = DoubleCheck.provider(UserWorksActivityModel_Factory.create(repositoryManager));

    // This UserWorksActivityPresenterFactory comes from com.xm98.home.di.module and builds the
    // contract model. The fully qualified one from com.xm98.home.presenter, used below, builds the
    // presenter.
    this.userWorksContractModel = DoubleCheck.provider(UserWorksActivityPresenterFactory.create(userWorksActivityModuleParam, userWorksActivityModel));

    this.userWorksContractView = DoubleCheck.provider(UserWorksActivityApiFactory.create(userWorksActivityModuleParam));

    // Cached, so the first inject of any of the three activities builds the presenter, and every
    // later inject reuses it.
    this.userWorksActivityPresenter = DoubleCheck.provider(com.xm98.home.presenter.UserWorksActivityPresenterFactory.create(userWorksContractModel, userWorksContractView));

  }

  private UserWorksActivity injectUserWorksActivity(UserWorksActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector, and a new DummyInjectField is
    // created for every activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, userWorksActivityPresenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(UserWorksActivity activity) {
    injectUserWorksActivity(activity);

  }

  // Same two steps as for UserWorksActivity: the shared cached presenter, then a new
  // DummyInjectField.
  private SingleWorksActivity injectSingleWorksActivity(SingleWorksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userWorksActivityPresenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(SingleWorksActivity activity) {
    injectSingleWorksActivity(activity);

  }

  // Same steps again for CircleWorksActivity, which uses the same presenter provider as the other
  // two activities.
  private CircleWorksActivity injectCircleWorksActivity(CircleWorksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userWorksActivityPresenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(CircleWorksActivity activity) {
    injectCircleWorksActivity(activity);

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
    private UserWorksActivityModule userWorksActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userWorksActivityModule(UserWorksActivityModule userWorksActivityModule) {
      // Rejects null at once with a NullPointerException, so the failure is not deferred to build.
      this.userWorksActivityModule = Preconditions.checkNotNull(userWorksActivityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonModule(DownloadModule commonModule) {
      // The argument is only passed to Preconditions.a and then dropped. build neither stores nor checks a
      // DownloadModule, so calling this changes nothing in the component.
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only the activity module and the AppComponent are checked here. A builder that never called
     * commonModule still builds, and one that skipped either checked input throws
     * IllegalStateException.
     */
    public WorksActivitiesComponent build() {
      Preconditions.checkBuilderRequirement(userWorksActivityModule, UserWorksActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserWorksComponent(userWorksActivityModule, appComponent);
    }
  }
}
