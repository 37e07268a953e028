/*
 * Wires the presenter for the publish-action selection activity. Six uncached providers adapt
 * AppComponent getters. The repository manager, Gson and Application feed a cached
 * PublishActionSelectModel, which the module turns into a PublishActionModel. The module also
 * supplies a list view of PublishAction items. The presenter factory takes those two along with
 * the error handler, Application, image loader and app manager. Its result is cached, so every
 * activity injected through one component gets the same presenter.
 */
package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.bean.PublishAction;
import com.xm98.creation.contract.PublishActionContract;
import com.xm98.creation.di.factory.PublishActionListFactory;
import com.xm98.creation.di.factory.PublishActionSelectFactory;
import com.xm98.creation.di.factory.PublishActionSelectModule;
import com.xm98.creation.model.PublishActionSelectModel;
import com.xm98.creation.model.PublishActionSelectModelFactory;
import com.xm98.creation.presenter.PublishActionSelectPresenter;
import com.xm98.creation.presenter.PublishActionSelectPresenterFactory;
import com.xm98.creation.ui.activity.PublishActionSelectActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Injects {@link PublishActionSelectActivity} with its presenter. */
public final class DaggerPublishActionSelectComponent implements PublishActionSelectComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read from the AppComponent on every get(); the model factory is the only one that receives it.
   */
  private Provider<Gson> gsonProvider;

  /**
   * The only AppComponent provider passed to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<PublishActionSelectModel> publishActionSelectModelProvider;

  /**
   * Supplies the PublishActionModel, not a view, which the module makes from the cached model. It
   * is built once per component.
   */
  private Provider<PublishActionContract.PublishActionModel> viewProvider;

  /**
   * Supplies the PublishAction list view from the module alone, also built once per component.
   */
  private Provider<PublishActionContract.PublishActionView<PublishAction>> publishActionListProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PublishActionSelectPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * presenterProvider.get() builds the full chain on first use, and later injections from this
   * component reuse that presenter. The Kotlin list component field gets a new DummyInjectField
   * each time.
   */
  private PublishActionSelectActivity injectActivity(PublishActionSelectActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  private DaggerPublishActionSelectComponent(
      PublishActionSelectModule publishActionSelectModule, AppComponent appComponent) {
    initialize(publishActionSelectModule, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PublishActionSelectModule publishActionSelectModule,
      final AppComponent appComponent) {
    // These assignments only wrap the AppComponent and call none of its getters yet, so a null
    // getter result shows up only when a provider's get() runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Must follow the three providers it reads; assigning it earlier would pass null fields to the
    // factory.
    this.publishActionSelectModelProvider =
        dagger.internal.DoubleCheck.provider(
            PublishActionSelectModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            PublishActionSelectFactory.create(
                publishActionSelectModule, publishActionSelectModelProvider));
    this.publishActionListProvider =
        dagger.internal.DoubleCheck.provider(
            PublishActionListFactory.create(publishActionSelectModule));
    // Providers for the presenter's remaining AppComponent inputs, uncached like the three above.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The error handler provider fills two parameters of the presenter factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PublishActionSelectPresenterFactory.create(
                viewProvider,
                publishActionListProvider,
                rxErrorHandlerProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PublishActionSelectActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private PublishActionSelectModule publishActionSelectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder publishActionSelectModule(
        PublishActionSelectModule publishActionSelectModule) {
      this.publishActionSelectModule =
          dagger.internal.Preconditions.checkNotNull(publishActionSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required; a missing one throws IllegalStateException naming its class before
     * any provider exists.
     */
    public PublishActionSelectComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(publishActionSelectModule, PublishActionSelectModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishActionSelectComponent(publishActionSelectModule, appComponent);
    }
  }

  /**
   * Used only by the model factory. Each get() asks the AppComponent anew, and a null result
   * throws NullPointerException with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for gson(), which feeds the model factory only.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory, so a null Application fails whichever
   * of them calls get() first.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for rxErrorHandler(), with the same null check as the others.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for imageLoader(), used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for appManager(), also used only by the presenter factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
