/*
 * Builds the graph for a ProfileMainActivity from a ShareModule, a UserOperationModule and an
 * AppComponent, and injects two presenters into it. initialize wires AppComponent-backed providers
 * into a memoized ProfileMainModel, a chat model binding, a chat view binding and the
 * ProfileMainPresenter. The user-operation side bypasses providers entirely. At each inject,
 * userOperationPresenter builds a UserOperationModel and field-injects it, binds it through the
 * module, creates the presenter with a view from the module, and then field-injects the presenter.
 * That side reads the appComponent and userOperationModule fields directly, so the constructor
 * assigns them before anything else runs.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.di.provider.UserOperationViewFactory;
import com.xm98.common.model.UserOperationModel;
import com.xm98.common.model.UserOperationModelFactory;
import com.xm98.common.model.UserOperationModelMembersInjector;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.presenter.UserOperationPresenterFactory;
import com.xm98.common.presenter.UserOperationPresenterMembersInjector;
import com.xm98.mine.contract.ChatContract;
import com.xm98.mine.di.module.ShareModule;
import com.xm98.mine.model.ProfileMainModel;
import com.xm98.mine.model.ProfileMainModelFactory;
import com.xm98.mine.presenter.ProfileMainPresenter;
import com.xm98.mine.presenter.ProfileMainPresenterFactory;
import com.xm98.mine.ui.activity.ProfileMainActivity;
import com.xm98.mine.ui.activity.ProfileMainActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ProfileMainActivity with two presenters: a cached ProfileMainPresenter and a
 * UserOperationPresenter built anew on each injection.
 */
public final class DaggerProfileMainComponent implements ProfileMainComponent {
  /**
   * Consumed only by ProfileMainModelFactory; the user-operation model reads repositoryManager()
   * from appComponent directly instead.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ProfileMainModel> profileMainModel;

  /**
   * Contract-typed model that the ShareModule produces from the memoized ProfileMainModel.
   */
  private Provider<ChatContract.ChatModel> chatModelProvider;

  /**
   * View binding built from the ShareModule alone.
   */
  private Provider<ChatContract.ChatView> chatViewProvider;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Its first get() builds the model, both bindings and the presenter; later calls return that
   * same instance.
   */
  private Provider<ProfileMainPresenter> profileMainPresenter;

  /**
   * Kept as fields because the user-operation graph is built on demand at inject time rather than
   * through providers.
   */
  private final AppComponent appComponent;

  /**
   * Read by userOperationModel and userOperationPresenter to obtain the model binding and the
   * view.
   */
  private final UserOperationModule userOperationModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first presenter is shared per component; the operation presenter, with its model, is
   * created freshly for every activity injected.
   */
  private ProfileMainActivity injectActivity(ProfileMainActivity instance) {
    // The base presenter is set first. If the user-operation chain then throws, mPresenter has
    // already been assigned on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, profileMainPresenter.get());
    ProfileMainActivityInjector.injectOperationPresenter(instance, userOperationPresenter());
    return instance;
  }

  /**
   * Field injection runs after construction, so gson and application are not available inside the
   * model's constructor.
   */
  private UserOperationModel injectModel(UserOperationModel instance) {
    // Each value is fetched from appComponent at call time and null-checked. A null gson throws
    // before application is ever read.
    UserOperationModelMembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    UserOperationModelMembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Error handler, application, image loader and app manager are set as fields after the factory
   * has built the presenter.
   */
  private UserOperationPresenter injectPresenter(UserOperationPresenter instance) {
    // Four accessors are read in this order, each null-checked. The first null throws a
    // NullPointerException and leaves the later fields unset.
    UserOperationPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Hands a freshly built and field-injected model to the module, which supplies the
   * TargetUserContract model from it.
   */
  private TargetUserContract.Model userOperationModel() {
    return com.xm98.common.di.provider.UserOperationModelFactory.provideUserOperation(userOperationModule, userOperationModelProvider());
  }

  /**
   * The factory constructs the model first, then injectModel fills gson and application before the
   * model is returned.
   */
  private UserOperationModel userOperationModelProvider() {
    // The repository manager is checked for null before the model is constructed, so a null fails
    // here.
    return injectModel(UserOperationModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Java evaluates arguments left to right, so the model chain runs before the view is requested.
   * injectPresenter then fills the remaining fields on the new presenter.
   */
  private UserOperationPresenter userOperationPresenter() {
    // Each call builds a new model and view; nothing here caches them.
    return injectPresenter(UserOperationPresenterFactory.newInstance(userOperationModel(), UserOperationViewFactory.provideUserOperationView(userOperationModule)));
  }

  /**
   * The fields must be set before initialize and before any injection, because the user-operation
   * methods read them.
   */
  private DaggerProfileMainComponent(ShareModule shareModuleParam, UserOperationModule userOperationModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.userOperationModule = userOperationModuleParam;
    initialize(shareModuleParam, userOperationModuleParam, appComponentParam);
  }

  /**
   * Same dependency order as the other components: the model before chatModelProvider, and every
   * provider before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ShareModule shareModuleParam,
      final UserOperationModule userOperationModuleParam, final AppComponent appComponentParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.profileMainModel = DoubleCheck.provider(ProfileMainModelFactory.create(repositoryManager, gson, application));
    this.chatModelProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProfileMainPresenterFactory.create(shareModuleParam, profileMainModel));
    this.chatViewProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideAchieveFactory.create(shareModuleParam));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // Despite its name this provider returns the ImageLoader.
    this.imageLoader = new AppComponentProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // application is shared with the model factory, while rxErrorHandler, imageLoader and
    // appManager are used only here among the providers.
    this.profileMainPresenter = DoubleCheck.provider(ProfileMainPresenterFactory.create(chatModelProvider, chatViewProvider, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(ProfileMainActivity activity) {
    injectActivity(activity);
  }

  /**
   * Serves the provider chain; the user-operation methods call appManager() on appComponent
   * directly instead.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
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

  /**
   * Setters reject null at once with a NullPointerException; build() catches any setter that was
   * never called.
   */
  public static final class Builder {
    private ShareModule shareModule;

    private UserOperationModule userOperationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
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

    /**
     * All three of shareModule, userOperationModule and appComponent must be set, otherwise
     * IllegalStateException.
     */
    public ProfileMainComponent build() {
      // Checks run in this order, so when several inputs are missing the error names ShareModule
      // first.
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(userOperationModule, UserOperationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileMainComponent(shareModule, userOperationModule, appComponent);
    }
  }
}
