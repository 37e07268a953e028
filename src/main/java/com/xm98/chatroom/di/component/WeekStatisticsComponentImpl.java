/*
 * Wires the weekly statistics fragment by building one WeekStatisticsPresenter per component and
 * setting it through the base fragment injector. Its inputs are a WeekStatisticsModule and an
 * AppComponent. Repository manager, Gson and application feed WeekStatisticsModel; the module
 * turns that model into a RewardBoardContract.Model and supplies the view through
 * WeekStatisticsViewFactory. The presenter is built from those plus error handler, application and
 * app manager, and model, data source, view and presenter are each cached by DoubleCheck after
 * first use.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RewardBoardContract;
import com.xm98.chatroom.di.WeekStatisticsFactory;
import com.xm98.chatroom.di.WeekStatisticsModule;
import com.xm98.chatroom.di.WeekStatisticsViewFactory;
import com.xm98.chatroom.model.WeekStatisticsModel;
import com.xm98.chatroom.model.WeekStatisticsModelFactory;
import com.xm98.chatroom.presenter.WeekStatisticsPresenter;
import com.xm98.chatroom.presenter.WeekStatisticsPresenter_Factory;
import com.xm98.chatroom.ui.fragment.WeekStatisticsFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekStatisticsComponentImpl implements WeekStatisticsComponent {
  private Provider<IRepositoryManager> cacheProvider;

  /**
   * Passed to the model factory with the repository manager and the application.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Read by both the model factory and the presenter factory; each get calls application() again.
   */
  private Provider<Application> applicationProvider;

  private Provider<WeekStatisticsModel> weekStatisticsModelProvider;

  private Provider<RewardBoardContract.Model> weekStatisticsDataProvider;

  /**
   * Comes from the module alone, through WeekStatisticsViewFactory.
   */
  private Provider<RewardBoardContract.View> weekStatisticsContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies appComponent.appManager() to the presenter factory.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * Its first get creates the whole chain; further gets return that same presenter.
   */
  private Provider<WeekStatisticsPresenter> weekStatisticsPresenterProvider;

  private WeekStatisticsComponentImpl(WeekStatisticsModule weekStatisticsModuleParam,
      AppComponent appComponentParam) {

    // Neither the module nor the AppComponent is kept in a field; only the providers built here
    // hold them.
    initialize(weekStatisticsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapters are created first because the model factory needs all three, and each cached provider
   * follows its inputs.
   */
  private void initialize(final WeekStatisticsModule weekStatisticsModuleParam,
      final AppComponent appComponentParam) {
    this.cacheProvider = new com_xm98_core_di_component_AppComponent_cache(appComponentParam);
    this.gsonProvider = new com_xm98_core_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider =
        new com_xm98_core_di_component_AppComponent_application(appComponentParam);
    this.weekStatisticsModelProvider =
        DoubleCheck.provider(
            WeekStatisticsModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));
    this.weekStatisticsDataProvider =
        DoubleCheck.provider(
            WeekStatisticsFactory.create(weekStatisticsModuleParam, weekStatisticsModelProvider));
    this.weekStatisticsContractProvider =
        DoubleCheck.provider(
            WeekStatisticsViewFactory.create(weekStatisticsModuleParam));
    this.rxErrorHandlerProvider =
        new com_xm98_core_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_base_di_AppComponent_imageLoader(appComponentParam);
    // Assigned last, since it takes every other provider; nothing is built until the fragment is
    // injected.
    this.weekStatisticsPresenterProvider =
        DoubleCheck.provider(
            WeekStatisticsPresenter_Factory.create(
                weekStatisticsDataProvider,
                weekStatisticsContractProvider,
                rxErrorHandlerProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(WeekStatisticsFragment fragment) {
    injectWeekStatisticsFragment(fragment);
  }

  private WeekStatisticsFragment injectWeekStatisticsFragment(WeekStatisticsFragment instance) {
    // Uses the fragment members injector, not the activity one; this get triggers the first
    // construction of the chain.
    BaseFragment_MembersInjector.injectMPresenter(instance, weekStatisticsPresenterProvider.get());
    return instance;
  }

  /**
   * Both values are required; setters throw NullPointerException on null and a repeated call
   * overwrites the earlier one.
   */
  public static final class Builder {
    private WeekStatisticsModule weekStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder weekStatisticsModule(WeekStatisticsModule weekStatisticsModule) {
      this.weekStatisticsModule = Preconditions.checkNotNull(weekStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing value throws IllegalStateException, the module being checked before the
     * AppComponent.
     */
    public WeekStatisticsComponent build() {
      Preconditions.checkBuilderRequirement(weekStatisticsModule, WeekStatisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WeekStatisticsComponentImpl(weekStatisticsModule, appComponent);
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
   * Same pattern for application(), used by model and presenter.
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
   * Same pattern for gson(), consumed by the model factory.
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
   * Same pattern for repositoryManager(), the model's first input.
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
