/*
 * Builds the object graph behind AllUserSearchActivity and gives the activity its presenter. A
 * caller supplies an AllUserSearchModule and an AppComponent through the Builder, and build()
 * checks both before the constructor wires everything in initialize. Each inject call then takes
 * the presenter from its provider and stores it on the activity. The repository manager and error
 * handler are fetched from the AppComponent on each request, while the model, contract model, list
 * view and presenter are wrapped in DoubleCheck, so each is created once per component instance
 * and then reused.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.home.bean.UserSearchInfo;
import com.xm98.home.contract.SearchContract;
import com.xm98.home.di.module.AllUserSearchContractModelFactory;
import com.xm98.home.di2.AllUserSearchModule;
import com.xm98.home.di2.UserSearchInfoFactory;
import com.xm98.home.model.AllUserSearchModel;
import com.xm98.home.model.AllUserSearchModel_Factory;
import com.xm98.home.presenter.AllUserSearchPresenter;
import com.xm98.home.presenter.AllUserSearchPresenterFactory;
import com.xm98.home.ui.activity.AllUserSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllUserSearchComponent implements AllUserSearchComponent {
  private Provider<SearchContract.SearchModel2> contractModel;

  private Provider<SearchContract.SearchView<UserSearchInfo>> listView;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<AllUserSearchModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<AllUserSearchPresenter> presenter;

  private DaggerAllUserSearchComponent(AllUserSearchModule allUserSearchModule, AppComponent appComponent) {
    initialize(allUserSearchModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AllUserSearchModule allUserSearchModule, final AppComponent appComponent) {
    // Must be assigned before the model line, because AllUserSearchModel_Factory.create receives
    // the field's current value; moving it later would hand null to the factory.
    this.repositoryManager = new AppManagerProvider(appComponent);

    this.model = DoubleCheck.provider(AllUserSearchModel_Factory.create(repositoryManager));

    this.contractModel =
        DoubleCheck.provider(
            AllUserSearchContractModelFactory.create(allUserSearchModule, model));

    this.listView =
        DoubleCheck.provider(UserSearchInfoFactory.create(allUserSearchModule));

    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again.
    this.errorHandler = new ErrorHandlerProvider(appComponent);

    this.presenter =
        DoubleCheck.provider(
            AllUserSearchPresenterFactory.create(
                contractModel, listView, errorHandler));
  }

  @Override
  public void inject(AllUserSearchActivity activity) {
    injectAllUserSearchActivity(activity);
  }

  private AllUserSearchActivity injectAllUserSearchActivity(AllUserSearchActivity instance) {
    // Because the presenter provider is memoized, every activity injected through the same
    // component receives the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private AllUserSearchModule allUserSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    public AllUserSearchComponent build() {
      // A setter that was never called makes build() throw IllegalStateException; for example,
      // leaving out appComponent(...) passes this line and fails on the next.
      Preconditions.checkBuilderRequirement(allUserSearchModule, AllUserSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllUserSearchComponent(allUserSearchModule, appComponent);
    }

    public Builder allUserSearchModule(AllUserSearchModule allUserSearchModule) {
      // Null is rejected here at once with NullPointerException, before build() is ever reached.
      this.allUserSearchModule = Preconditions.checkNotNull(allUserSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider; it caches nothing and delegates on each
   * get(), throwing NullPointerException with the given message if the AppComponent returns null.
   */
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
