/*
 * Builds the settings object graph and writes its presenter into SettingActivity. The builder
 * takes a SettingModule and an AppComponent. initialize caches a SettingModel built from the
 * repository manager, Gson and Application. The module derives the SettingModel2 contract object
 * from that model and supplies the SettingView, and a cached presenter is made from those two.
 * Every cached object is created on the first inject and kept for the life of the component
 * instance.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.di.module.SettingModule;
import com.xm98.mine.di.module.SettingViewFactory;
import com.xm98.mine.model.SettingModel;
import com.xm98.mine.model.SettingModelFactory;
import com.xm98.mine.presenter.SettingPresenter;
import com.xm98.mine.presenter.SettingPresenterFactory;
import com.xm98.mine.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects the presenter into {@link SettingActivity}.
 */
public final class SettingComponentImpl implements SettingComponent {

  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingModel> settingModel;

  /**
   * Holds the SettingModel2 contract object, which the module builds from the cached SettingModel.
   */
  private Provider<SettingContract.SettingModel2> contractViewProvider;

  /**
   * Holds the SettingView supplied by the module.
   */
  private Provider<SettingContract.SettingView> contractDataProvider;

  private Provider<SettingPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds and caches the presenter; later activities injected through this
   * component reuse it.
   */
  private SettingActivity injectActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private SettingComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Each provider field is assigned before a later line passes it to a factory, so that factory
   * receives a set value rather than null.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.settingModel = DoubleCheck.provider(SettingModelFactory.create(serviceProvider,
        gsonProvider, applicationProvider));
    // The fully qualified name is needed because the simple name SettingPresenterFactory is
    // imported for the presenter-side factory used on the next line.
    this.contractViewProvider = DoubleCheck.provider(com.xm98.mine.di.module.SettingPresenterFactory.create(builder.settingModule, settingModel));
    this.contractDataProvider = DoubleCheck.provider(SettingViewFactory.create(builder.settingModule));
    // The presenter takes only the two contract providers, so the AppComponent is used only while
    // building the model.
    this.presenterProvider = DoubleCheck.provider(com.xm98.mine.presenter.SettingPresenterFactory.create(contractViewProvider, contractDataProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; a later call replaces the stored module.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was skipped. Each call produces a separate
     * component with its own presenter.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingComponentImpl(this);
    }
  }

  /**
   * Delegates to appComponent.repositoryManager(). A null result throws NullPointerException.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.gson() without caching.
   */
  private static class GsonProvider implements Provider<Gson> {
    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.application(). A null result fails at get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
