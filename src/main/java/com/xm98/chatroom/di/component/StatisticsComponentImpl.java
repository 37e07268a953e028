/*
 * Wires the statistics screen by building one StatisticsPresenter per component and setting it on
 * a StatisticsActivity. Its inputs are a StatisticsModule and an AppComponent. The AppComponent's
 * repository manager, Gson and application feed StatisticsModel; the module turns that model into
 * a RoomManageContract.Model and supplies the view through PresenterFactory. The presenter then
 * takes model, view, error handler, application and app manager, and model, data source, view and
 * presenter are each created once on first use.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RoomManageContract;
import com.xm98.chatroom.di.PresenterFactory;
import com.xm98.chatroom.di.StatisticsFactory;
import com.xm98.chatroom.di.StatisticsModule;
import com.xm98.chatroom.model.StatisticsModel;
import com.xm98.chatroom.model.StatisticsModelFactory;
import com.xm98.chatroom.presenter.StatisticsPresenter;
import com.xm98.chatroom.presenter.StatisticsPresenter_Factory;
import com.xm98.chatroom.ui.activity.StatisticsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticsComponentImpl implements StatisticsComponent {
  private Provider<IRepositoryManager> cacheProvider;

  /**
   * Passed to the model factory alongside the repository manager and the application.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Shared by two consumers, the model factory and the presenter factory; being unscoped, each get
   * reads application() afresh.
   */
  private Provider<Application> applicationProvider;

  private Provider<StatisticsModel> statisticsModelProvider;

  private Provider<RoomManageContract.Model> statisticsDataProvider;

  /**
   * Built from the module alone through PresenterFactory, with no other binding.
   */
  private Provider<RoomManageContract.View> statisticsContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies appComponent.appManager() as the presenter factory's fifth argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * Its first get builds the whole chain below it; later gets return the same presenter.
   */
  private Provider<StatisticsPresenter> statisticsPresenterProvider;

  private StatisticsComponentImpl(StatisticsModule statisticsModuleParam,
      AppComponent appComponentParam) {

    // No field keeps the module or AppComponent; the providers created here hold all that is
    // needed.
    initialize(statisticsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three AppComponent adapters come first because StatisticsModelFactory needs all of them,
   * and every cached provider is assigned only after its inputs exist.
   */
  private void initialize(final StatisticsModule statisticsModuleParam,
      final AppComponent appComponentParam) {
    this.cacheProvider = new com_xm98_core_di_component_AppComponent_cache(appComponentParam);
    this.gsonProvider = new com_xm98_core_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider =
        new com_xm98_core_di_component_AppComponent_application(appComponentParam);
    this.statisticsModelProvider =
        DoubleCheck.provider(
            StatisticsModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));
    this.statisticsDataProvider =
        DoubleCheck.provider(
            StatisticsFactory.create(statisticsModuleParam, statisticsModelProvider));
    this.statisticsContractProvider =
        DoubleCheck.provider(
            PresenterFactory.create(statisticsModuleParam));
    this.rxErrorHandlerProvider =
        new com_xm98_core_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_base_di_AppComponent_imageLoader(appComponentParam);
    this.statisticsPresenterProvider =
        DoubleCheck.provider(
            StatisticsPresenter_Factory.create(
                statisticsDataProvider,
                statisticsContractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(StatisticsActivity activity) {
    injectStatisticsActivity(activity);
  }

  private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
    // This first get is what actually creates model, data source, view and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, statisticsPresenterProvider.get());
    return instance;
  }

  /**
   * Both values are required; setters throw NullPointerException on null and a later call replaces
   * the earlier value.
   */
  public static final class Builder {
    private StatisticsModule statisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder statisticsModule(StatisticsModule statisticsModule) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing value throws IllegalStateException, the module being checked first.
     */
    public StatisticsComponent build() {
      Preconditions.checkBuilderRequirement(statisticsModule, StatisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StatisticsComponentImpl(statisticsModule, appComponent);
    }
  }

  /**
   * Forwards appManager() on each get and rejects a null result with NullPointerException.
   */
  private static class com_jess_arms_base_di_AppComponent_imageLoader implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_base_di_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler().
   */
  private static class com_xm98_core_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(), shared by model and presenter.
   */
  private static class com_xm98_core_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(), consumed only by the model factory.
   */
  private static class com_xm98_core_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for repositoryManager(), the first model input.
   */
  private static class com_xm98_core_di_component_AppComponent_cache implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_cache(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
