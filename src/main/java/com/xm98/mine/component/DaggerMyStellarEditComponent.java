/*
 * Builds MyStellarEditPresenter and injects it into MyStellarEditFragment, using a
 * MyStellarEditModule and the AppComponent. The model feeds a StellarTagModel made by the module.
 * That model, the module's StellarTagView, the error handler, Application and app manager together
 * form the presenter. Unlike the activity components here, injection goes through
 * BaseFragment_MembersInjector. The model, repository, view and presenter are cached per
 * component, but AppComponent lookups are not.
 */
package com.xm98.mine.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.StellarTagContract;
import com.xm98.mine.di.module.MyStellarEditModule;
import com.xm98.mine.model.MyStellarEditModel;
import com.xm98.mine.model.MyStellarEditModelFactory;
import com.xm98.mine.presenter.MyStellarEditPresenter;
import com.xm98.mine.presenter.MyStellarEditPresenterFactory;
import com.xm98.mine.ui.fragment.MyStellarEditFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyStellarEditComponent implements MyStellarEditComponent {
  private Provider<MyStellarEditModel> myStellarEditModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StellarTagContract.StellarTagModel> repositoryProvider;

  private Provider<StellarTagContract.StellarTagView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<MyStellarEditPresenter> presenterProvider;

  // Only reached through Builder.build(), after both arguments have been checked.
  private DaggerMyStellarEditComponent(MyStellarEditModule myStellarEditModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(myStellarEditModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order mirrors the dependencies: a factory receives whatever provider objects the fields hold
  // at that moment, so a field assigned later would be passed as null.
  @SuppressWarnings("unchecked")
  private void initialize(final MyStellarEditModule myStellarEditModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached, so the model is created once, on the first request, from repository manager, Gson
    // and Application.
    this.myStellarEditModelProvider = DoubleCheck.provider(MyStellarEditModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Despite the factory's name, it yields the StellarTagModel that the module builds from the
    // cached model.
    this.repositoryProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideMyStellarPresenterFactory.create(myStellarEditModuleParam, myStellarEditModelProvider));
    // The StellarTagView comes from the module alone.
    this.dataSourceProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideMyStellarViewFactory.create(myStellarEditModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The same applicationProvider instance goes to both the model and presenter factories; this
    // graph has no image loader.
    this.presenterProvider = DoubleCheck.provider(MyStellarEditPresenterFactory.create(repositoryProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MyStellarEditFragment fragment) {
    injectMyStellarEditFragment(fragment);
  }

  // Sets the fragment's presenter member through BaseFragment_MembersInjector. Because the
  // presenter is cached, repeated injection with one component reuses the same instance; for
  // example, injecting two fragments with one component gives both the same presenter.
  private MyStellarEditFragment injectMyStellarEditFragment(MyStellarEditFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Setters fail fast with NullPointerException on null; build() throws IllegalStateException if a
  // setter was never called.
  public static final class Builder {
    private MyStellarEditModule myStellarEditModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder myStellarEditModule(MyStellarEditModule myStellarEditModule) {
      this.myStellarEditModule = checkNotNull(myStellarEditModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MyStellarEditComponent build() {
      checkBuilderRequirement(myStellarEditModule, MyStellarEditModule.class);
      checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMyStellarEditComponent(myStellarEditModule, appComponent);
    }
  }

  // Calls AppComponent.gson() afresh on every get() and rejects null with NullPointerException;
  // the other nested providers follow the same pattern for their own methods.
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
