/*
 * Wires the guide screen. Its builder takes a GuideModule and an AppComponent, initialize links
 * the providers, and inject sets the GuideActivity's presenter. The presenter works against
 * GpsContract: its Model comes from the module wrapping a GuideModel, and its View comes straight
 * from the module. The model, contract model, view and presenter providers are memoized with
 * DoubleCheck, so each is created at most once per component, and only when the first injection
 * asks for the presenter. The AppComponent adapters query it on every get.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.contract.GpsContract;
import com.xm98.common.di.provider.GuideModule;
import com.xm98.common.di.provider.GuideViewFactory;
import com.xm98.common.model.GuideModel;
import com.xm98.common.model.GuideModelFactory;
import com.xm98.common.presenter.GuidePresenter;
import com.xm98.common.presenter.GuidePresenterFactory;
import com.xm98.common.ui.activity.GuideActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerGuideComponent implements GuideComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created from the repository manager, Gson and Application providers the first time the
   * contract model is requested.
   */
  private Provider<GuideModel> guideModelProvider;

  /**
   * The module's GpsContract.Model, built on top of the GuideModel provider.
   */
  private Provider<GpsContract.Model> guideContractProvider;

  private Provider<GpsContract.View> guideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  /**
   * Neither argument is stored in a field; both are used only inside initialize to build
   * providers.
   */
  private DaggerGuideComponent(GuideModule guideModuleParam, AppComponent appComponentParam) {

    initialize(guideModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final GuideModule guideModuleParam, final AppComponent appComponentParam) {
    // Field assignment follows dependency order because each factory captures the provider
    // references passed to create at that moment.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.guideModelProvider =
        DoubleCheck.provider(
            GuideModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Qualified to avoid the imported model-package GuideModelFactory, which builds the GuideModel
    // rather than adapting it.
    this.guideContractProvider =
        DoubleCheck.provider(
            com.xm98.common.di.provider.GuideModelFactory.create(guideModuleParam, guideModelProvider));
    this.guideViewProvider = DoubleCheck.provider(GuideViewFactory.create(guideModuleParam));
    // Plain adapters without caching; every get reads AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Takes the five providers in the order the factory expects: contract model, view, error
    // handler, Application and AppManager.
    this.guidePresenterProvider =
        DoubleCheck.provider(
            GuidePresenterFactory.create(
                guideContractProvider,
                guideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivityMembers(activity);
  }

  private GuideActivity injectGuideActivityMembers(GuideActivity instance) {
    // A second inject on this component reuses the presenter from the first, because DoubleCheck
    // returns the stored instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, guidePresenterProvider.get());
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
      // Returns appComponent.appManager() and throws NullPointerException if it is null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private GuideModule guideModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder guideModule(GuideModule guideModule) {
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming GuideModule or AppComponent when the matching setter was
     * skipped; the setters have already rejected nulls.
     */
    public GuideComponent build() {
      Preconditions.checkBuilderRequirement(guideModule, GuideModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(guideModule, appComponent);
    }
  }
}
