/*
 * Builds the object graph for AccountBindActivity. The Builder collects an AccountBindModule and
 * the app-wide AppComponent, build() checks both, and the constructor wires the providers in
 * initialize(). Providers backed by the AppComponent fetch the repository manager, Gson,
 * Application, error handler, image loader and app manager on every call. The model, repository,
 * view and presenter are wrapped in DoubleCheck, so each is created once per component instance.
 * inject() then pulls the presenter, which on its first request resolves model, repository and
 * view in turn, and hands it to the activity.
 */
package com.xm98.mine.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.di.module.AccountBindFactory;
import com.xm98.mine.di.module.AccountBindModule;
import com.xm98.mine.di.module.AccountBindViewFactory;
import com.xm98.mine.model.AccountBindModel;
import com.xm98.mine.model.AccountBindModelFactory;
import com.xm98.mine.presenter.AccountBindPresenter;
import com.xm98.mine.presenter.AccountBindPresenterFactory;
import com.xm98.mine.ui.activity.AccountBindActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per binding; only initialize() fills the fields, so none is usable before the
 * constructor returns.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAccountBindComponent implements AccountBindComponent {
  private Provider<AccountBindModel> accountBindModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingContract.SettingBaseModel> repositoryProvider;

  private Provider<SettingContract.SettingBaseView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<AccountBindPresenter> presenterProvider;

  // Private, so instances come only from Builder.build(), which has already rejected missing
  // arguments.
  private DaggerAccountBindComponent(AccountBindModule accountBindModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(accountBindModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory receives the provider objects held in fields, so every field it
  // reads must be assigned earlier, and moving a line up would pass null in its place. Nothing is
  // instantiated here; the providers are only wired together.
  @SuppressWarnings("unchecked")
  private void initialize(final AccountBindModule accountBindModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first result, so the model is built once from repository manager,
    // Gson and Application and reused by every later get().
    this.accountBindModelProvider = DoubleCheck.provider(AccountBindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // repositoryProvider is the contract's SettingBaseModel, which the module produces from the
    // cached model.
    this.repositoryProvider = DoubleCheck.provider(AccountBindFactory.create(accountBindModuleParam, accountBindModelProvider));
    // dataSourceProvider is the SettingBaseView supplied by the module alone.
    this.dataSourceProvider = DoubleCheck.provider(AccountBindViewFactory.create(accountBindModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter gets the same applicationProvider that was handed to the model, and it is
    // cached. Every inject on this component therefore receives the same presenter: two inject
    // calls yield one presenter, while a new component yields a new one.
    this.presenterProvider = DoubleCheck.provider(AccountBindPresenterFactory.create(repositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AccountBindActivity activity) {
    injectAccountBindActivity(activity);
  }

  // The first presenterProvider.get() triggers building the whole chain. It throws
  // NullPointerException if any AppComponent method it reaches returns null.
  private AccountBindActivity injectAccountBindActivity(AccountBindActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Both setters must be called before build(). A setter rejects null at once with checkNotNull,
  // while build() reports a missing piece by throwing IllegalStateException.
  public static final class Builder {
    private AccountBindModule accountBindModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder accountBindModule(AccountBindModule accountBindModule) {
      this.accountBindModule = checkNotNull(accountBindModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public AccountBindComponent build() {
      checkBuilderRequirement(accountBindModule, AccountBindModule.class);
      checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAccountBindComponent(accountBindModule, appComponent);
    }
  }

  // Like each nested provider below, this forwards get() to the matching AppComponent method on
  // every call without caching. A null result becomes a NullPointerException with a fixed message.
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
