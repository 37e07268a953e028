/*
 * Wires the graph that injects a BlackListActivity with two presenters. The first is a list
 * presenter built through scoped providers from a BlackListModule and the AppComponent. The second
 * is a user-operation presenter assembled on demand from a UserOperationModule. The Builder
 * requires all three inputs before build() calls the private constructor, which stores the
 * AppComponent and UserOperationModule and runs initialize() for the scoped chain. That chain runs
 * from app values to the BlackListModel, then to the UserListModel and UserListView, then to the
 * BlackListPresenter, each cached once per component. The user-operation objects are rebuilt by
 * plain methods every time inject() runs.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.User;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModelFactory;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.di.provider.UserOperationViewFactory;
import com.xm98.common.model.UserOperationModel;
import com.xm98.common.model.UserOperationModelMembersInjector;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.presenter.UserOperationPresenterFactory;
import com.xm98.common.presenter.UserOperationPresenterMembersInjector;
import com.xm98.mine.contract.UserListContract2;
import com.xm98.mine.di.module.BlackListModule;
import com.xm98.mine.di.module.BlackListViewFactory;
import com.xm98.mine.model.BlackListModel;
import com.xm98.mine.model.BlackListModelFactory;
import com.xm98.mine.presenter.BlackListPresenter;
import com.xm98.mine.presenter.BlackListPresenterFactory;
import com.xm98.mine.ui.activity.BlackListActivity;
import com.xm98.mine.ui.activity.BlackListActivityInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Dagger component implementation that injects {@link BlackListActivity}. */
public final class BlackListComponentImpl implements BlackListComponent {
  /**
   * Forwards to appComponent.repositoryManager() and is the first input of BlackListModelFactory.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped model, created from the repository manager, Gson and Application providers the first
   * time its get() is called.
   */
  private Provider<BlackListModel> blackListModelProvider;

  /**
   * Scoped UserListModel built from the BlackListModule and the scoped model; it is the presenter
   * factory's first argument.
   */
  private Provider<UserListContract2.UserListModel> blackListApiProvider;

  /**
   * Scoped view typed to User items, taken from the BlackListModule alone.
   */
  private Provider<UserListContract2.UserListView<User>> blackListRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> extraProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Root of the scoped chain; the presenter factory runs at most once per component.
   */
  private Provider<BlackListPresenter> blackListPresenterProvider;

  /**
   * Kept because the user-operation helper methods read AppComponent accessors directly at inject
   * time, not through providers.
   */
  private final AppComponent appComponent;

  /**
   * Kept for the same reason: userOperationView() and userOperationPresenter() pass it to their
   * module factories on every call.
   */
  private final UserOperationModule userOperationModule;

  /**
   * Passes the module and a newly made UserOperationModel to provideUserOperation. Nothing here is
   * cached, so each call starts from a fresh model.
   */
  private TargetUserContract.Model userOperationView() {
    return UserOperationModelFactory.provideUserOperation(userOperationModule, userOperationModel());
  }

  /**
   * Creates the model with the repository manager, then injectModel fills in its Gson and
   * Application members. A null repository manager throws a NullPointerException before
   * construction.
   */
  private UserOperationModel userOperationModel() {
    return injectModel(com.xm98.common.model.UserOperationModelFactory.newInstance(dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Builds the presenter from a new model and the module's view, then injectPresenter sets four
   * members. A second call yields a separate presenter with a separate model.
   */
  private UserOperationPresenter userOperationPresenter() {
    return injectPresenter(UserOperationPresenterFactory.newInstance(userOperationView(), UserOperationViewFactory.provideUserOperationView(userOperationModule)));
  }

  /**
   * Both fields are assigned before initialize() runs, because the helper methods depend on them
   * and initialize() does not store them.
   */
  private BlackListComponentImpl(BlackListModule blackListModuleParam,
      UserOperationModule userOperationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.userOperationModule = userOperationModuleParam;
    initialize(blackListModuleParam, userOperationModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, since each factory receives the field values as they
   * stand at that moment. For example, the model provider must exist before the UserListModel
   * factory that takes it, and the presenter comes last.
   */
  private void initialize(final BlackListModule blackListModuleParam,
      final UserOperationModule userOperationModuleParam, final AppComponent appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model built, so the UserListModel provider always wraps that
    // one instance.
    this.blackListModelProvider = dagger.internal.DoubleCheck.provider(BlackListModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.blackListApiProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.BlackListPresenterFactory.create(blackListModuleParam, blackListModelProvider));
    this.blackListRepositoryProvider = dagger.internal.DoubleCheck.provider(BlackListViewFactory.create(blackListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The extra provider reads appComponent.imageLoader(), the same accessor that injectPresenter uses for
    // its image-loader field.
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Takes six providers in this argument order, with the image loader from extraProvider placed
    // between Application and AppManager. The result is scoped.
    this.blackListPresenterProvider = dagger.internal.DoubleCheck.provider(BlackListPresenterFactory.create(blackListApiProvider, blackListRepositoryProvider, rxErrorHandlerProvider, applicationProvider, extraProvider, appManagerProvider));
  }

  @Override
  public void inject(BlackListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the scoped list presenter first, then builds and sets a new user-operation presenter.
   * Repeating inject() on the same component reuses the first presenter but not the second.
   */
  private BlackListActivity injectActivity(BlackListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, blackListPresenterProvider.get());
    // Every AppComponent accessor the user-operation path reads is called here, at inject time. A
    // null from any of them throws before the activity receives this presenter.
    BlackListActivityInjector.injectOperationPresenter(instance, userOperationPresenter());
    return instance;
  }

  /**
   * Members are set after construction. checkNotNull turns a null accessor result into a
   * NullPointerException carrying the given message.
   */
  private UserOperationModel injectModel(UserOperationModel instance) {
    UserOperationModelMembersInjector.injectMGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    UserOperationModelMembersInjector.injectMApplication(instance, dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the error handler, Application, image loader and AppManager in that order, each read
   * fresh from appComponent.
   */
  private UserOperationPresenter injectPresenter(UserOperationPresenter instance) {
    UserOperationPresenterMembersInjector.injectErrorHandler(instance, dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectApplication(instance, dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectImageLoader(instance, dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UserOperationPresenterMembersInjector.injectAppManager(instance, dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * All three inputs are mandatory, including the UserOperationModule that only the helper methods
   * read.
   */
  public static final class Builder {
    private BlackListModule blackListModule;

    private UserOperationModule userOperationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blackListModule(BlackListModule blackListModule) {
      this.blackListModule = dagger.internal.Preconditions.checkNotNull(blackListModule);
      return this;
    }

    /**
     * Throws a NullPointerException immediately when given null; calling it again replaces the
     * stored module.
     */
    public Builder userOperationModule(UserOperationModule userOperationModule) {
      this.userOperationModule = dagger.internal.Preconditions.checkNotNull(userOperationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Checks the inputs in the order list module, operation module, app component, and throws an
     * IllegalStateException naming the first one that is missing.
     */
    public BlackListComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(blackListModule, BlackListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(userOperationModule, UserOperationModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BlackListComponentImpl(blackListModule, userOperationModule, appComponent);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appComponent.appManager() on every get(); this provider is not wrapped in
      // DoubleCheck, so nothing is cached.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as com.jess.arms.http.imageloader.ImageLoader and read from appComponent.imageLoader() on each get().
   */
  private static class ExtraProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ExtraProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Reads appComponent.rxErrorHandler() on each call; only the presenter factory takes this
      // provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads appComponent.application() on each call; it is shared by the model factory and the
      // presenter factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Reads appComponent.gson() on each call; only the model factory takes this provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Returns appComponent.repositoryManager() or throws, so this provider never returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
