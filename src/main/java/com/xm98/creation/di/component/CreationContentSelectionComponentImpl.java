/*
 * Builds the object graph for CreationContentSelectionActivity and injects it. Builder takes a
 * ContentSelectionModule and the AppComponent. initialize wraps six AppComponent accessors in
 * small providers, then feeds the repository manager, Gson and Application into the model, the
 * model and module into the field named view (a VoiceTabPickerModel), the module alone into
 * repository (a VoiceTabPickerView), and those two plus the error handler, Application,
 * ImageLoader and AppManager into the presenter. Chained providers are wrapped in DoubleCheck, so
 * one component instance creates each at most once, while the AppComponent adapters are not
 * cached.
 */
package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.creation.contract.VoiceTabPickerContract;
import com.xm98.creation.di.factory.ContentSelectionModule;
import com.xm98.creation.di.factory.CreationContentSelectionFactory;
import com.xm98.creation.di.factory.CreationContentSelectionViewFactory;
import com.xm98.creation.model.CreationContentSelectionModel;
import com.xm98.creation.model.CreationContentSelectionModelFactory;
import com.xm98.creation.presenter.CreationContentSelectionPresenter;
import com.xm98.creation.presenter.CreationContentSelectionPresenterFactory;
import com.xm98.creation.ui.activity.CreationContentSelectionActivity;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationContentSelectionComponentImpl implements CreationContentSelectionComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by two consumers: the model factory and the presenter factory both receive this same
   * provider.
   */
  private Provider<Application> applicationProvider;

  private Provider<CreationContentSelectionModel> model;

  private Provider<VoiceTabPickerContract.VoiceTabPickerModel>
      view;

  private Provider<VoiceTabPickerContract.VoiceTabPickerView> repository;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader despite its name; only the presenter factory receives it.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheFactoryProvider;

  /**
   * Supplies the AppManager from appComponent.appManager(); only the presenter receives it.
   */
  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  private Provider<CreationContentSelectionPresenter>
      presenter;

  private CreationContentSelectionComponentImpl(ContentSelectionModule contentSelectionModule, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(contentSelectionModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each create captures the provider values current at the call, so the three
   * adapters precede model, model precedes view, and all six inputs precede presenter; moving a
   * line earlier would pass null.
   */
  private void initialize(final ContentSelectionModule contentSelectionModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Because of DoubleCheck, the first get builds the model from all three inputs, and later gets
    // on this component return that object.
    this.model = DoubleCheck.provider(CreationContentSelectionModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.view = DoubleCheck.provider(CreationContentSelectionFactory.create(contentSelectionModule, model));
    this.repository = DoubleCheck.provider(CreationContentSelectionViewFactory.create(contentSelectionModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    // Six providers in the presenter factory's argument order; applicationProvider is the same
    // instance the model received.
    this.presenter = DoubleCheck.provider(CreationContentSelectionPresenterFactory.create(view, repository, errorHandlerProvider, applicationProvider, cacheFactoryProvider, extrasProvider));
  }

  @Override
  public void inject(CreationContentSelectionActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenter.get() builds the presenter on the first injection; later injections through this
   * component receive the same presenter and a new DummyInjectField.
   */
  private CreationContentSelectionActivity injectActivity(CreationContentSelectionActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  /**
   * Both setters are required; each rejects null immediately, and a repeat call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private ContentSelectionModule contentSelectionModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ContentSelectionModule contentSelectionModule) {
      this.contentSelectionModule = Preconditions.checkNotNull(contentSelectionModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreationContentSelectionComponent build() {
      // A skipped setter throws IllegalStateException naming the class; the module is checked
      // first.
      Preconditions.checkBuilderRequirement(contentSelectionModule, ContentSelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new CreationContentSelectionComponentImpl(contentSelectionModule, appComponent);
    }
  }

  /**
   * Each adapter below forwards one AppComponent accessor and throws NullPointerException with the
   * same message if it returns null; none caches its result.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson goes only to the model.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards rxErrorHandler() for the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheFactoryProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appManager(), which returns an AppManager, separate from the IRepositoryManager
   * above.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
