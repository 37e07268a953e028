/*
 * Wires the home common search screen with two presenters. The main HomeCommonSearchPresenter
 * comes from a provider graph built in initialize from a HomeCommonSearchModule and the
 * AppComponent. It is memoized with DoubleCheck, like the screen's model, contract model and view.
 * A second UserOperationPresenter, typed against TargetUserContract, is built by plain methods
 * from the UserOperationModule and AppComponent kept in fields, and a new one, with a new
 * UserOperationModel, is created on every injection. Injection sets the base presenter first, then
 * the activity's operation presenter.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.HomeCommonSearchModule;
import com.xm98.common.di.provider.HomeCommonSearchViewFactory;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.di.provider.UserOperationViewFactory;
import com.xm98.common.model.HomeCommonSearchModel;
import com.xm98.common.model.HomeCommonSearchModelFactory;
import com.xm98.common.model.UserOperationModel;
import com.xm98.common.model.UserOperationModelFactory;
import com.xm98.common.model.UserOperationModelMembersInjector;
import com.xm98.common.presenter.HomeCommonSearchPresenter;
import com.xm98.common.presenter.HomeCommonSearchPresenterFactory;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.presenter.UserOperationPresenterFactory;
import com.xm98.common.presenter.UserOperationPresenterMembersInjector;
import com.xm98.common.ui.activity.HomeCommonSearchActivity;
import com.xm98.common.ui.activity.HomeCommonSearchActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerHomeCommonSearchComponent implements HomeCommonSearchComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeCommonSearchModel> homeCommonSearchModelProvider;

  private Provider<HomeSearchContract.Model> homeCommonSearchContractProvider;

  private Provider<HomeSearchContract.View> homeCommonSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<HomeCommonSearchPresenter> homeCommonSearchPresenterProvider;

  /**
   * Kept in a field because the user operation methods below build objects on demand after
   * construction, unlike the search module, which only initialize uses.
   */
  private final UserOperationModule userOperationModule;

  /**
   * Read directly by the user operation methods and member injectors, separately from the adapter
   * providers that initialize creates.
   */
  private final AppComponent appComponent;

  private DaggerHomeCommonSearchComponent(
      HomeCommonSearchModule homeCommonSearchModuleParam,
      UserOperationModule userOperationModuleParam,
      AppComponent appComponentParam) {
    // Fields are set before initialize, although initialize uses only its parameters; the
    // on-demand methods need these fields later.
    this.appComponent = appComponentParam;
    this.userOperationModule = userOperationModuleParam;
    initialize(homeCommonSearchModuleParam, userOperationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps a fresh UserOperationModel through the provider-package UserOperationModelFactory,
   * giving the TargetUserContract.Model that the operation presenter needs. The qualified name
   * avoids the imported model-package class of the same name.
   */
  private TargetUserContract.Model commonSearchModule() {
    return com.xm98.common.di.provider.UserOperationModelFactory.provideUserOperation(
        userOperationModule, userOperationModel());
  }

  /**
   * Constructs the model with the repository manager, then fills in Gson and Application by member
   * injection. Throws NullPointerException if repositoryManager() is null.
   */
  private UserOperationModel userOperationModel() {
    return injectUserOperationModel(
        UserOperationModelFactory.newInstance(
            Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Builds a new presenter on each call from a new contract model and the module's view, then
   * injects its remaining fields; nothing here is memoized.
   */
  private UserOperationPresenter userOperationPresenter() {
    return injectUserOperationPresenter(
        UserOperationPresenterFactory.newInstance(
            commonSearchModule(),
            UserOperationViewFactory.provideUserOperationView(userOperationModule)));
  }

  private void initialize(
      final HomeCommonSearchModule homeCommonSearchModuleParam,
      final UserOperationModule userOperationModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps one HomeCommonSearchModel per component, unlike the user operation model,
    // which is rebuilt on every injection.
    this.homeCommonSearchModelProvider =
        DoubleCheck.provider(
            HomeCommonSearchModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Provider-package factory that adapts the memoized model to HomeSearchContract.Model through
    // the module.
    this.homeCommonSearchContractProvider =
        DoubleCheck.provider(
            com.xm98.common.di.provider.HomeCommonSearchModelFactory.create(
                homeCommonSearchModuleParam, homeCommonSearchModelProvider));
    this.homeCommonSearchViewProvider =
        DoubleCheck.provider(HomeCommonSearchViewFactory.create(homeCommonSearchModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Supplies appComponent.appManager() as the main presenter's last argument, whereas the
    // operation presenter's image loader comes from appComponent.imageLoader().
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Only the main presenter goes through providers; its first get builds the whole
    // HomeSearchContract chain.
    this.homeCommonSearchPresenterProvider =
        DoubleCheck.provider(
            HomeCommonSearchPresenterFactory.create(
                homeCommonSearchContractProvider,
                homeCommonSearchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(HomeCommonSearchActivity activity) {
    injectHomeCommonSearchActivityMembers(activity);
  }

  /**
   * Example: injecting two activities with one component gives them the same main presenter but
   * two distinct operation presenters, since only the main one is memoized.
   */
  private HomeCommonSearchActivity injectHomeCommonSearchActivityMembers(
      HomeCommonSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homeCommonSearchPresenterProvider.get());
    // Runs after the base presenter is set. Any null from AppComponent while the operation
    // presenter is being built throws NullPointerException after the main presenter has already
    // been assigned.
    HomeCommonSearchActivityMembersInjector.injectOperationPresenter(
        instance, userOperationPresenter());
    return instance;
  }

  /**
   * Gson and Application are set after construction, because the constructor received only the
   * repository manager.
   */
  private UserOperationModel injectUserOperationModel(UserOperationModel instance) {
    UserOperationModelMembersInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    UserOperationModelMembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four fields in order: error handler, Application, the image loader from imageLoader(),
   * and the AppManager from appManager(). Any null throws NullPointerException and leaves the
   * later fields unset.
   */
  private UserOperationPresenter injectUserOperationPresenter(UserOperationPresenter instance) {
    UserOperationPresenterMembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * All three setters are required. build() checks them in the order search module, user operation
   * module, AppComponent, and throws IllegalStateException at the first one missing.
   */
  public static final class Builder {
    private HomeCommonSearchModule homeCommonSearchModule;

    private UserOperationModule userOperationModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeCommonSearchModule(HomeCommonSearchModule homeCommonSearchModule) {
      this.homeCommonSearchModule = Preconditions.checkNotNull(homeCommonSearchModule);
      return this;
    }

    public Builder userOperationModule(UserOperationModule userOperationModule) {
      this.userOperationModule = Preconditions.checkNotNull(userOperationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeCommonSearchComponent build() {
      Preconditions.checkBuilderRequirement(homeCommonSearchModule, HomeCommonSearchModule.class);
      Preconditions.checkBuilderRequirement(userOperationModule, UserOperationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeCommonSearchComponent(
          homeCommonSearchModule, userOperationModule, appComponent);
    }
  }
}
