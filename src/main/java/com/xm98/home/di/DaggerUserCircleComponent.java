/*
 * Builds the presenter for UserCircleListActivity from an AppComponent and a UserCircleModule.
 * initialize first creates the AppComponent adapters the model needs (repository manager, Gson,
 * Application), then the cached model, contract model and view. It then adds the remaining
 * adapters that only the presenter takes and combines everything into one cached
 * UserCirclePresenter. Each adapter is a small nested Provider that calls the AppComponent on
 * every get and rejects a null result. inject places the shared presenter and a new
 * DummyInjectField into the activity.
 */
package com.xm98.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.CircleInfo;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.CircleSearchContract;
import com.xm98.home.di2.CircleInfoFactory;
import com.xm98.home.di2.UserCircleModule;
import com.xm98.home.di.module.UserCirclePresenterFactory;
import com.xm98.home.model.UserCircleModel;
import com.xm98.home.model.UserCircleModel_Factory;
import com.xm98.home.presenter.UserCirclePresenter;
import com.xm98.home.ui.activity.UserCircleListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>用户圈子列表依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerUserCircleComponent implements UserCircleListComponent {
  private Provider<IRepositoryManager> repositoryManager;

  // Assigned after the contract model and view because only the presenter factory consumes it.
  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ImageLoader> appManager;

  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<UserCircleModel> userCircleModel;

  private Provider<CircleSearchContract.CircleSearchModel> userCircleContractModel;

  private Provider<CircleSearchContract.CircleSearchView<CircleInfo>> userCircleContractView;

  private Provider<UserCirclePresenter> userCirclePresenter;

  // The constructor is private; instances come only from Builder.build after both inputs have been
  // checked.
  private DaggerUserCircleComponent(UserCircleModule userCircleModuleParam,
      AppComponent appComponentParam) {

    initialize(userCircleModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UserCircleModule userCircleModuleParam,
      final AppComponent appComponentParam) {

    // repositoryManager, gson and application must be assigned before
    // UserCircleModel_Factory.create, which captures them. A field still null at that point would
    // be handed to the factory as null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Cached, so one UserCircleModel per component backs the contract model and, through it, the
    // presenter.
    this.userCircleModel = DoubleCheck.provider(UserCircleModel_Factory.create(repositoryManager, gson, application));

    this.userCircleContractModel = DoubleCheck.provider(UserCirclePresenterFactory.create(userCircleModuleParam, userCircleModel));

    // The view comes straight from the module and is cached, so every presenter get reuses the
    // same view object.
    this.userCircleContractView = DoubleCheck.provider(CircleInfoFactory.create(userCircleModuleParam));

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    // Only the presenter, model, contract model and view are cached here. The AppComponent-backed
    // providers passed alongside them query the AppComponent again on each get.
    this.userCirclePresenter = DoubleCheck.provider(com.xm98.home.presenter.UserCirclePresenterFactory.create(userCircleContractModel, userCircleContractView, rxErrorHandler, rxErrorHandler, application, appManager, imageLoader));

  }

  private UserCircleListActivity injectActivity(UserCircleListActivity instance) {
    // The activity is injected through com.jess.arms.base.BaseActivity_MembersInjector, written out in full because ImageLoader
    // from another package is imported.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userCirclePresenter.get());
    // Uses BaseKtListActivityInjector rather than the activity or fragment injectors used by the
    // other components. It sets a new DummyInjectField each time.
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(UserCircleListActivity activity) {
    injectActivity(activity);

  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Like every adapter in this class, it stores only the AppComponent and defers the lookup to
  // get.
  private static class AppManagerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // appComponent.imageLoader() supplies the value for appManager. The message marks it as required to be
      // non-null.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // appComponent.appManager() supplies the value for imageLoader. The message marks it as required to
      // be non-null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Nothing is cached here. Each get calls the AppComponent again, and a null result throws
  // NullPointerException with the message shown.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // appComponent.rxErrorHandler() supplies the RxErrorHandler. The message marks it as required to be
      // non-null.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UserCircleModule userCircleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userCircleModule(UserCircleModule userCircleModule) {
      // Rejects null at once and returns the builder so the two setters can be chained in either
      // order.
      this.userCircleModule = Preconditions.checkNotNull(userCircleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException naming whichever of the two inputs was never set.
     */
    public UserCircleListComponent build() {
      Preconditions.checkBuilderRequirement(userCircleModule, UserCircleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserCircleComponent(userCircleModule, appComponent);
    }
  }
}
