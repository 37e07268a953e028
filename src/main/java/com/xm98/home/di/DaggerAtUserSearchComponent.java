package com.xm98.home.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.c_2;
import com.jess.arms.d.k_2;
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

/**
 * This has the same layout as the other search component: every scoped provider yields one shared
 * instance for the lifetime of this component.
 */
public final class DaggerAtUserSearchComponent implements AtUserSearchComponent {
  private Provider<UserListContract.UserListModel> contractModel;

  private Provider<UserListContract.UserListView<User>> listView;

  private Provider<k_2> repositoryManager;

  private Provider<AtUserSearchModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<AtUserSearchPresenter> presenter;

  private DaggerAtUserSearchComponent(AtUserSearchModule atUserSearchModule, a_2 appComponent) {
    initialize(atUserSearchModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AtUserSearchModule atUserSearchModule, final a_2 appComponent) {
    // Unscoped, so each get re-reads the app component and throws if it returns null.
    this.repositoryManager = new AppManagerProvider(appComponent);

    // The fields are assigned in dependency order, because each factory captures the provider
    // objects that exist when it is created.
    this.model = DoubleCheck.provider(AtUserSearchModel_Factory.create(repositoryManager));

    this.contractModel =
        DoubleCheck.provider(
            AtUserSearchContractModelFactory.create(atUserSearchModule, model));

    this.listView =
        DoubleCheck.provider(UserInfoFactory.create(atUserSearchModule));

    this.errorHandler = new ErrorHandlerProvider(appComponent);

    // The presenter is built lazily on the first get and reused by every later inject call.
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
    c_2.a(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private AtUserSearchModule atUserSearchModule;

    private a_2 appComponent;

    private Builder() {}

    public AtUserSearchComponent build() {
      // Both inputs are required, and a missing one throws when build is called.
      Preconditions.checkBuilderRequirement(atUserSearchModule, AtUserSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerAtUserSearchComponent(atUserSearchModule, appComponent);
    }

    public Builder atUserSearchModule(AtUserSearchModule atUserSearchModule) {
      // A null argument throws immediately.
      this.atUserSearchModule = Preconditions.checkNotNull(atUserSearchModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null result from the app component throws here.
      return Preconditions.checkNotNull(appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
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
