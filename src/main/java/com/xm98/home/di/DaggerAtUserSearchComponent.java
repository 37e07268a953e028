/*
 * Wires the dependencies for AtUserSearchActivity and injects its presenter. The Builder collects
 * an AtUserSearchModule and an AppComponent, build() verifies both are set, and initialize links
 * the providers in dependency order. The repository manager feeds AtUserSearchModel, which the
 * module turns into the UserListModel contract. That contract, the User list view and the error
 * handler then go into AtUserSearchPresenter. The scoped providers (model, contract model, list
 * view and presenter) each hold one instance for the lifetime of this component.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.User;
import com.xm98.home.contract.UserListContract;
import com.xm98.home.di.module.AtUserSearchContractModelFactory;
import com.xm98.home.di2.AtUserSearchModule;
import com.xm98.home.di2.UserInfoFactory;
import com.xm98.home.model.AtUserSearchModel;
import com.xm98.home.model.AtUserSearchModel_Factory;
import com.xm98.home.presenter.AtUserSearchPresenter;
import com.xm98.home.presenter.AtUserSearchPresenterFactory;
import com.xm98.home.ui.activity.AtUserSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAtUserSearchComponent implements AtUserSearchComponent {
  private Provider<UserListContract.UserListModel> contractModel;

  private Provider<UserListContract.UserListView<User>> listView;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<AtUserSearchModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<AtUserSearchPresenter> presenter;

  private DaggerAtUserSearchComponent(AtUserSearchModule atUserSearchModule, AppComponent appComponent) {
    initialize(atUserSearchModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AtUserSearchModule atUserSearchModule, final AppComponent appComponent) {
    // The order of assignments matters: each factory below captures the provider fields already
    // set, so any field used before it is assigned would be captured as null.
    this.repositoryManager = new AppManagerProvider(appComponent);

    // DoubleCheck calls the factory only on the first get() and returns that cached model
    // afterwards.
    this.model = DoubleCheck.provider(AtUserSearchModel_Factory.create(repositoryManager));

    this.contractModel =
        DoubleCheck.provider(
            AtUserSearchContractModelFactory.create(atUserSearchModule, model));

    this.listView =
        DoubleCheck.provider(UserInfoFactory.create(atUserSearchModule));

    // Left unscoped; each request goes back to appComponent.rxErrorHandler().
    this.errorHandler = new ErrorHandlerProvider(appComponent);

    this.presenter =
        DoubleCheck.provider(
            AtUserSearchPresenterFactory.create(
                contractModel, listView, errorHandler));
  }

  @Override
  public void inject(AtUserSearchActivity activity) {
    injectAtUserSearchActivity(activity);
  }

  private AtUserSearchActivity injectAtUserSearchActivity(AtUserSearchActivity instance) {
    // Only the presenter is injected; because it is memoized, repeated inject calls on one
    // component share the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private AtUserSearchModule atUserSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    public AtUserSearchComponent build() {
      // Throws IllegalStateException when atUserSearchModule(...) was not called; the AppComponent
      // is checked the same way next.
      Preconditions.checkBuilderRequirement(atUserSearchModule, AtUserSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAtUserSearchComponent(atUserSearchModule, appComponent);
    }

    public Builder atUserSearchModule(AtUserSearchModule atUserSearchModule) {
      // Fails fast with NullPointerException instead of letting a null module reach build().
      this.atUserSearchModule = Preconditions.checkNotNull(atUserSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.repositoryManager() on every get() and holds no instance of its own,
   * so the AppComponent stays the owner of the repository manager.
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
