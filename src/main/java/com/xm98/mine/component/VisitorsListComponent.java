package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.bean.Visitors;
import com.xm98.mine.contract.VisitorsContract;
import com.xm98.mine.di.module.VisitorsComponentFactory;
import com.xm98.mine.di.module.VisitorsListModelProviderFactory;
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
   * Each field is assigned once in initialize and read only through its get() when the fragment is
   * injected.
   */
  private Provider<com.jess.arms.d.k_2> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VisitorsListModel> visitorsModelProvider;

  private Provider<VisitorsContract.VisitorsModel> visitorsRepositoryProvider;

  private Provider<VisitorsContract.VisitorsView<Visitors>> visitorsDataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.d.f_2> cacheProvider;

  private Provider<VisitorsListPresenter> presenterProvider;

  /**
   * Private, so an instance can only come from VisitorsListComponentBuilder.build().
   */
  private VisitorsListComponent(VisitorsListModule visitorsListModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

    initialize(visitorsListModuleParam, appComponentParam);
  }

  public static VisitorsListComponentBuilder newBuilder() {
    return new VisitorsListComponentBuilder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand at that moment, so a
   * field used as an argument must be assigned above its use, or a null provider is passed in.
   */
  private void initialize(final VisitorsListModule visitorsListModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {
    this.appManagerProvider = new VisitorsServiceProvider(appComponentParam);
    this.gsonProvider = new VisitorsGsonProvider(appComponentParam);
    this.applicationProvider = new VisitorsApplicationProvider(appComponentParam);
    // The model depends on the three app-level providers assigned just above.
    this.visitorsModelProvider = f.l.f_2.b(VisitorsListModelFactory.create(appManagerProvider,gsonProvider,applicationProvider));
    // The repository binding wraps the model provider, so it must follow the model line.
    this.visitorsRepositoryProvider = f.l.f_2.b(VisitorsListModelProviderFactory.create(visitorsListModuleParam,visitorsModelProvider));
    this.visitorsDataSourceProvider = f.l.f_2.b(VisitorsComponentFactory.create(visitorsListModuleParam));
    this.errorHandlerProvider = new VisitorsErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new VisitorsCacheProvider(appComponentParam);
    // The presenter takes the repository and view providers plus the error-handler and cache
    // providers, so it comes last.
    this.presenterProvider = f.l.f_2.b(com.xm98.mine.presenter.VisitorsListPresenterFactory.create(visitorsRepositoryProvider,visitorsDataSourceProvider,errorHandlerProvider, applicationProvider, cacheProvider));
  }

  /**
   * Every call to inject fetches the presenter through presenterProvider.get() and hands it to the
   * fragment.
   */
  private VisitorsHomeListFragment injectFragment(VisitorsHomeListFragment instance) {
    com.jess.arms.base.e_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VisitorsHomeListFragment fragment) {
    injectFragment(fragment);
  }

  private static class VisitorsServiceProvider implements Provider<com.jess.arms.d.k_2> {
    private final com.jess.arms.b.a.a_2 appComponent;
    VisitorsServiceProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.d.k_2 get() {
      return f.l.p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsGsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;
    VisitorsGsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return f.l.p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;
    VisitorsApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return f.l.p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;
    VisitorsErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return f.l.p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VisitorsCacheProvider implements Provider<com.jess.arms.d.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;
    VisitorsCacheProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.d.f_2 get() {
      return f.l.p.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setModule and setAppComponent must be called before build(). Both values are checked in
   * build().
   */
  public static final class VisitorsListComponentBuilder {
    private VisitorsListModule visitorsListModuleParam;

    private com.jess.arms.b.a.a_2 appComponentParam;

    private VisitorsListComponentBuilder() {
    }

    public VisitorsListComponentBuilder setModule(VisitorsListModule visitorsListModuleParamParam) {
      this.visitorsListModuleParam = f.l.p.a(visitorsListModuleParamParam);
      return this;
    }

    public VisitorsListComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponentParamParam) {
      this.appComponentParam = f.l.p.a(appComponentParamParam);
      return this;
    }

    /**
     * The checks run before construction, so no component is created from unset parameters.
     */
    public VisitorsHomeListComponent build() {
      f.l.p.a(visitorsListModuleParam, VisitorsListModule.class);
      f.l.p.a(appComponentParam, com.jess.arms.b.a.a_2.class);
      return new VisitorsListComponent(visitorsListModuleParam, appComponentParam);
    }
  }
}
