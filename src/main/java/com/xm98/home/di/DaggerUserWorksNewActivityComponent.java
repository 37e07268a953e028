/*
 * Builds the objects behind UserWorksNewActivity from a UserWorksNewActivityModule and an
 * AppComponent, and fills the activity's presenter field on inject. The Builder collects both
 * inputs, and the constructor runs initialize() once to chain providers. The repository manager
 * feeds the model factory; the module wraps that model as the WorksPageModel contract and supplies
 * the WorksPageView; both then feed the presenter. Contract, view and presenter are
 * DoubleCheck-cached, so each is created on first get() and reused for this component's lifetime.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector_MembersInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksPageContract;
import com.xm98.home.di2.UserWorksNewActivityApiFactory;
import com.xm98.home.di.module.UserWorksNewActivityModelFactory;
import com.xm98.home.di2.UserWorksNewActivityModule;
import com.xm98.home.model.UserWorksNewActivityModel;
import com.xm98.home.model.UserWorksNewActivityModel_Factory;
import com.xm98.home.presenter.UserWorksNewActivityPresenter;
import com.xm98.home.presenter.UserWorksNewActivityPresenterFactory;
import com.xm98.home.ui.activity.UserWorksNewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserWorksNewActivityComponent implements UserWorksNewActivityComponent {
  /**
   * Asks AppComponent again on every get(); nothing is cached at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Unscoped, so each get() makes a new model, but its only reader is the cached contract
   * provider, so one model is made per component.
   */
  private Provider<UserWorksNewActivityModel> userWorksNewActivityModelProvider;

  private Provider<WorksPageContract.WorksPageModel> userWorksNewActivityModelContract;

  private Provider<WorksPageContract.WorksPageView> userWorksNewActivityContractView;

  private Provider<UserWorksNewActivityPresenter> userWorksNewActivityPresenter;

  private DaggerUserWorksNewActivityComponent(
      UserWorksNewActivityModule userWorksNewActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(userWorksNewActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserWorksNewActivityModule userWorksNewActivityModuleParam,
      final AppComponent appComponentParam) {
    // Each factory receives the provider object given to create(), so every field must be assigned
    // before the line that passes it on; moving the presenter line up would hand its factory
    // still-null fields.
    this.repositoryManagerProvider = new com.xm98.home.di.DaggerUserWorksNewActivityComponent.RepositoryManagerProvider(appComponentParam);
    this.userWorksNewActivityModelProvider = UserWorksNewActivityModel_Factory.create(repositoryManagerProvider);
    this.userWorksNewActivityModelContract = DoubleCheck.provider(UserWorksNewActivityModelFactory.create(userWorksNewActivityModuleParam, userWorksNewActivityModelProvider));
    this.userWorksNewActivityContractView = DoubleCheck.provider(UserWorksNewActivityApiFactory.create(userWorksNewActivityModuleParam));
    this.userWorksNewActivityPresenter = DoubleCheck.provider(UserWorksNewActivityPresenterFactory.create(userWorksNewActivityModelContract, userWorksNewActivityContractView));
  }

  @Override
  public void inject(UserWorksNewActivity userWorksNewActivity) {
    injectUserWorksNewActivity(userWorksNewActivity);
  }

  /**
   * The presenter comes from the cached provider, so activities injected through one component
   * share it; the injector field gets a new DummyInjectField on each call.
   */
  private UserWorksNewActivity injectUserWorksNewActivity(UserWorksNewActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userWorksNewActivityPresenter.get());
    BaseKtActivityInjector_MembersInjector.injectMActivityInjector(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private UserWorksNewActivityModule userWorksNewActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userWorksNewActivityModule(
        UserWorksNewActivityModule userWorksNewActivityModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.userWorksNewActivityModule = Preconditions.checkNotNull(userWorksNewActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserWorksNewActivityComponent build() {
      // Both inputs are required; a setter that was never called makes build() throw
      // IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(userWorksNewActivityModule, UserWorksNewActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserWorksNewActivityComponent(userWorksNewActivityModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if AppComponent returns null, rather than
      // letting null reach the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
