/*
 * Builds the visitors list presenter and injects it into VisitorsHomeListFragment. The builder
 * requires a VisitorsListModule and an app component. initialize wraps the app component's
 * repository manager, Gson, Application, error handler and AppManager in small providers that
 * fetch on each get, then chains them through factories. The first three build VisitorsListModel,
 * and the module turns that model into the contract's model and also supplies the view. The
 * presenter factory takes the model, view, error handler, Application and AppManager, and the
 * model, view and presenter providers are cached, so one component instance serves one shared
 * presenter.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.bean.Visitors;
import com.xm98.mine.contract.VisitorContract;
import com.xm98.mine.di.module.VisitorsComponentFactory;
import com.xm98.mine.di.module.VisitorsListModule;
import com.xm98.mine.model.VisitorsListModel;
import com.xm98.mine.model.VisitorsListModelFactory;
import com.xm98.mine.presenter.VisitorsListPresenter;
import com.xm98.mine.ui.fragment.VisitorsHomeListFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the visitors list presenter into {@link VisitorsHomeListFragment}.
 */
public final class VisitorsListComponent implements VisitorsHomeListComponent {
  /**
   * Five of these fields are plain lookups on the app component; the other four are DoubleCheck
   * wrappers built in initialize.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VisitorsListModel> visitorsModelProvider;

  private Provider<VisitorContract.VisitorModel> visitorsRepositoryProvider;

  private Provider<VisitorContract.VisitorView<Visitors>> visitorsDataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds the app component's AppManager, passed to the presenter as its last argument.
   */
  private Provider<com.jess.arms.integration.AppManager> cacheProvider;

  private Provider<VisitorsListPresenter> presenterProvider;

  private VisitorsListComponent(VisitorsListModule visitorsListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(visitorsListModuleParam, appComponentParam);
  }

  public static VisitorsListComponentBuilder newBuilder() {
    return new VisitorsListComponentBuilder();
  }

  /**
   * Every field must be assigned before it is handed to a later factory; the lookup providers come
   * first because the model and presenter factories take them as arguments, and reordering would
   * pass null providers in.
   */
  private void initialize(final VisitorsListModule visitorsListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new VisitorsServiceProvider(appComponentParam);
    this.gsonProvider = new VisitorsGsonProvider(appComponentParam);
    this.applicationProvider = new VisitorsApplicationProvider(appComponentParam);
    // Gson and Application are read through their providers when needed; only the resulting model
    // is kept, so later gets reuse the same VisitorsListModel.
    this.visitorsModelProvider = dagger.internal.DoubleCheck.provider(VisitorsListModelFactory.create(appManagerProvider,gsonProvider,applicationProvider));
    // This VisitorsListPresenterFactory comes from the di.module package and yields the contract's
    // model, not the presenter; the presenter-package class with the same simple name is used on
    // the presenter line.
    this.visitorsRepositoryProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.VisitorsListPresenterFactory.create(visitorsListModuleParam,visitorsModelProvider));
    this.visitorsDataSourceProvider = dagger.internal.DoubleCheck.provider(VisitorsComponentFactory.create(visitorsListModuleParam));
    this.errorHandlerProvider = new VisitorsErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new VisitorsCacheProvider(appComponentParam);
    // Argument order must match the presenter factory: model, view, error handler, Application,
    // AppManager.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.presenter.VisitorsListPresenterFactory.create(visitorsRepositoryProvider,visitorsDataSourceProvider,errorHandlerProvider, applicationProvider, cacheProvider));
  }

  private VisitorsHomeListFragment injectFragment(VisitorsHomeListFragment instance) {
    // Calling get on the cached provider builds the presenter on the first injection only; later
    // fragments injected through this component receive that same instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VisitorsHomeListFragment fragment) {
    injectFragment(fragment);
  }

  private static class VisitorsServiceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    VisitorsServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Each lookup provider rejects a null from the app component with a NullPointerException
      // carrying this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    VisitorsGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    VisitorsApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    VisitorsErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsCacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    VisitorsCacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
      // Calls appManager on every get; nothing here is cached.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class VisitorsListComponentBuilder {
    private VisitorsListModule visitorsListModuleParam;

    private com.jess.arms.di.component.AppComponent appComponentParam;

    private VisitorsListComponentBuilder() {
    }

    /**
     * Null is rejected immediately; calling setModule twice keeps only the last module.
     */
    public VisitorsListComponentBuilder setModule(VisitorsListModule visitorsListModuleParamParam) {
      this.visitorsListModuleParam = dagger.internal.Preconditions.checkNotNull(visitorsListModuleParamParam);
      return this;
    }

    public VisitorsListComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParamParam) {
      this.appComponentParam = dagger.internal.Preconditions.checkNotNull(appComponentParamParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped; the
     * result is returned as the VisitorsHomeListComponent interface.
     */
    public VisitorsHomeListComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(visitorsListModuleParam, VisitorsListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
      return new VisitorsListComponent(visitorsListModuleParam, appComponentParam);
    }
  }
}
