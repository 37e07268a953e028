/*
 * Supplies MyWalletActivity with a MineWalletPresenter built from a MineWalletModule and the
 * AppComponent. The model takes repository manager, Gson and Application, and the module turns it
 * into a WalletContract2.WalletModel and provides the WalletView. The presenter combines those two
 * with the error handler, Application and app manager; this graph has no image loader. The model,
 * repository, view and presenter are cached per component, while AppComponent lookups repeat on
 * each get().
 */
package com.xm98.mine.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.WalletContract2;
import com.xm98.mine.di.module.MineWalletModule;
import com.xm98.mine.model.MineWalletModel;
import com.xm98.mine.model.MineWalletModelFactory;
import com.xm98.mine.presenter.MineWalletPresenter;
import com.xm98.mine.presenter.MineWalletPresenterFactory;
import com.xm98.mine.ui.activity.MyWalletActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements MyWalletComponent, the type build() returns, so callers hold it through that
 * interface.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMineWalletComponent implements MyWalletComponent {
  private Provider<MineWalletModel> mineWalletModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WalletContract2.WalletModel> repositoryProvider;

  private Provider<WalletContract2.WalletView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<MineWalletPresenter> presenterProvider;

  // Only Builder.build() calls this, after confirming that both arguments are set.
  private DaggerMineWalletComponent(MineWalletModule mineWalletModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(mineWalletModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows the dependency chain, because each factory captures the provider
  // fields as they are passed; a field read before it is set would go in as null.
  @SuppressWarnings("unchecked")
  private void initialize(final MineWalletModule mineWalletModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three read from the AppComponent each time get() is called; only the objects built
    // from them are cached.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached with DoubleCheck, so one MineWalletModel serves every later request within this
    // component.
    this.mineWalletModelProvider = DoubleCheck.provider(MineWalletModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Despite the factory's name, it produces the WalletModel from the module and the cached
    // model, and that is stored as repositoryProvider.
    this.repositoryProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideWalletPresenterFactory.create(mineWalletModuleParam, mineWalletModelProvider));
    // The view comes from the module alone and is cached, so repeated get() calls return one
    // instance.
    this.dataSourceProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideWalletViewFactory.create(mineWalletModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Five inputs, passed in the order the factory expects; applicationProvider is the same
    // provider the model received.
    this.presenterProvider = DoubleCheck.provider(MineWalletPresenterFactory.create(repositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  // Each call passes the cached presenter, so injecting twice through one component gives the same
  // presenter both times.
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Setters reject null immediately; build() throws IllegalStateException naming whichever
  // required piece is still unset.
  public static final class Builder {
    private MineWalletModule mineWalletModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder mineWalletModule(MineWalletModule mineWalletModule) {
      this.mineWalletModule = checkNotNull(mineWalletModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MyWalletComponent build() {
      checkBuilderRequirement(mineWalletModule, MineWalletModule.class);
      checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMineWalletComponent(mineWalletModule, appComponent);
    }
  }

  // Like every nested provider here, this forwards get() to the AppComponent each time and throws
  // NullPointerException if the result is null.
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
}
