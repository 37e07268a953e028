/*
 * Assembles the graph for CategoryListActivity: a CategoryListModel backed by the AppComponent's
 * repository manager, adapted by CategoryListModule into the CircleModel contract, paired with a
 * CircleDetail list view and the RxErrorHandler to build a CategoryListPresenter. The Builder must
 * receive both the module and the AppComponent before build(), and the constructor finishes all
 * provider wiring before inject can be called. Injection sets the activity's presenter and then
 * passes a new DummyInjectField through BaseKtListActivityInjector. The model, contract model,
 * list view and presenter are memoized per component; the repository manager and error handler are
 * not.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.CircleDetail;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.CircleContract;
import com.xm98.home.di.module.CategoryListContractModelFactory;
import com.xm98.home.di2.CategoryListModule;
import com.xm98.home.di2.CircleDetailFactory;
import com.xm98.home.model.CategoryListModel;
import com.xm98.home.model.CategoryListModel_Factory;
import com.xm98.home.presenter.CategoryListPresenter;
import com.xm98.home.presenter.CategoryListPresenterFactory;
import com.xm98.home.ui.activity.CategoryListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCategoryListComponent implements CategoryListComponent {
  private Provider<CircleContract.CircleModel> contractModel;

  private Provider<CircleContract.CircleView<CircleDetail>> listView;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CategoryListModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<CategoryListPresenter> presenter;

  private DaggerCategoryListComponent(CategoryListModule categoryListModule, AppComponent appComponent) {
    initialize(categoryListModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CategoryListModule categoryListModule, final AppComponent appComponent) {
    // Assigned first because CategoryListModel_Factory.create on the next line takes this
    // provider; with the order reversed, the factory would capture null.
    this.repositoryManager = new AppManagerProvider(appComponent);

    this.model = DoubleCheck.provider(CategoryListModel_Factory.create(repositoryManager));

    // The module builds the CircleModel from the model provider; DoubleCheck keeps the first
    // result for every later request.
    this.contractModel =
        DoubleCheck.provider(
            CategoryListContractModelFactory.create(categoryListModule, model));

    this.listView =
        DoubleCheck.provider(CircleDetailFactory.create(categoryListModule));

    // Each get() goes back to the AppComponent, with no local caching.
    this.errorHandler = new ErrorHandlerProvider(appComponent);

    this.presenter =
        DoubleCheck.provider(
            CategoryListPresenterFactory.create(
                contractModel, listView, errorHandler));
  }

  @Override
  public void inject(CategoryListActivity activity) {
    injectCategoryListActivity(activity);
  }

  private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
    // Sets the memoized presenter, so every activity injected with this component shares one
    // CategoryListPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // A new DummyInjectField is created for each inject call, unlike the presenter.
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private CategoryListModule categoryListModule;

    private AppComponent appComponent;

    private Builder() {}

    public CategoryListComponent build() {
      // build() throws IllegalStateException for a module that was never set, so a component
      // cannot exist with a missing dependency.
      Preconditions.checkBuilderRequirement(categoryListModule, CategoryListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCategoryListComponent(categoryListModule, appComponent);
    }

    public Builder categoryListModule(CategoryListModule categoryListModule) {
      // Rejects null at once with NullPointerException.
      this.categoryListModule = Preconditions.checkNotNull(categoryListModule);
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
   * Reads appComponent.repositoryManager() on each call and throws NullPointerException with the
   * given message if it returns null.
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
