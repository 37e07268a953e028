/*
 * Assembles MyStellarPresenter for MyStellarActivity from a MyStellarModule and the AppComponent.
 * The model feeds a StellarHobbyModel made by the module, and that model, together with the
 * module's StellarHobbyView, goes into a presenter that also takes the error handler, Application,
 * image loader and app manager. DoubleCheck caches the four local objects once per component,
 * while the six AppComponent-backed providers query the AppComponent afresh on every get().
 * Nothing is built until inject() first asks for the presenter.
 */
package com.xm98.mine.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.StellarHobbyContract;
import com.xm98.mine.di.module.MyStellarFactory;
import com.xm98.mine.di.module.MyStellarModule;
import com.xm98.mine.di.module.StellarViewFactory;
import com.xm98.mine.model.MyStellarModel;
import com.xm98.mine.model.MyStellarModelFactory;
import com.xm98.mine.presenter.MyStellarPresenter;
import com.xm98.mine.presenter.MyStellarPresenter_Factory;
import com.xm98.mine.ui.activity.MyStellarActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements MyStellarActivityComponent, the type build() returns, so callers hold it through that
 * interface.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyStellarComponent implements MyStellarActivityComponent {
  private Provider<MyStellarModel> myStellarModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StellarHobbyContract.StellarHobbyModel> repositoryProvider;

  private Provider<StellarHobbyContract.StellarHobbyView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<MyStellarPresenter> presenterProvider;

  // Private; construction goes through Builder.build(), which has verified both arguments.
  private DaggerMyStellarComponent(MyStellarModule myStellarModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(myStellarModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are set in dependency order because each factory takes the provider objects as they
  // stand; swapping lines would hand a factory null.
  @SuppressWarnings("unchecked")
  private void initialize(final MyStellarModule myStellarModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is cached, so repository manager, Gson and Application are consulted for it only
    // when it is first built.
    this.myStellarModelProvider = DoubleCheck.provider(MyStellarModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // repositoryProvider holds the StellarHobbyModel the module makes from the cached model.
    this.repositoryProvider = DoubleCheck.provider(MyStellarFactory.create(myStellarModuleParam, myStellarModelProvider));
    // dataSourceProvider holds the StellarHobbyView supplied by the module.
    this.dataSourceProvider = DoubleCheck.provider(StellarViewFactory.create(myStellarModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments go in the order MyStellarPresenter_Factory.create declares; applicationProvider is
    // the same provider the model uses.
    this.presenterProvider = DoubleCheck.provider(MyStellarPresenter_Factory.create(repositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyStellarActivity activity) {
    injectMyStellarActivity(activity);
  }

  // presenterProvider.get() builds the presenter once and returns the cached instance afterwards,
  // so every activity injected through this component shares it. A null from any AppComponent
  // method surfaces here as a NullPointerException.
  private MyStellarActivity injectMyStellarActivity(MyStellarActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Both the module and the AppComponent are required. A null argument fails at the setter, and an
  // omitted one fails at build() with IllegalStateException.
  public static final class Builder {
    private MyStellarModule myStellarModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder myStellarModule(MyStellarModule myStellarModule) {
      this.myStellarModule = checkNotNull(myStellarModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MyStellarActivityComponent build() {
      checkBuilderRequirement(myStellarModule, MyStellarModule.class);
      checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMyStellarComponent(myStellarModule, appComponent);
    }
  }

  // Delegates to AppComponent.appManager() on each get() without caching and throws
  // NullPointerException on null; the other five nested providers do the same for their own
  // AppComponent method.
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
}
