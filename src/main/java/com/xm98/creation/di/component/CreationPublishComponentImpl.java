/*
 * Builds two graphs for CreationPublishActivity and injects both presenters into it. Builder takes
 * a PublishModule, an UploadModule and the AppComponent. initialize first chains the publish side:
 * repository manager into model, model and PublishModule into the field named view, PublishModule
 * alone into repository, and those two into presenter. It then chains the upload side: repository
 * manager, Gson and Application into uploadModel, that and UploadModule into uploadContract,
 * UploadModule into uploadRepository, and those two plus the error handler, Application,
 * ImageLoader and AppManager into uploadPresenter. Both sides share the one repository-manager
 * adapter, and DoubleCheck makes each chained object single per component instance.
 */
package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.di.provider.UploadViewFactory;
import com.xm98.common.model.UploadModel;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.presenter.UploadPresenterFactory;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.CreationPublishContract;
import com.xm98.creation.di.factory.CreationPublishFactory;
import com.xm98.creation.di.factory.CreationPublishViewFactory;
import com.xm98.creation.di.factory.PublishModule;
import com.xm98.creation.model.CreationPublishModel;
import com.xm98.creation.model.CreationPublishModelFactory;
import com.xm98.creation.presenter.CreationPublishPresenter;
import com.xm98.creation.presenter.CreationPublishPresenterFactory;
import com.xm98.creation.ui.activity.CreationPublishActivity;
import com.xm98.creation.ui.activity.CreationPublishActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationPublishComponentImpl implements CreationPublishComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<CreationPublishModel> model;

  private Provider<CreationPublishContract.PublishModel>
      view;

  private Provider<CreationPublishContract.PublishView> repository;

  /**
   * Publish presenter; it receives only view and repository and never the upload objects.
   */
  private Provider<CreationPublishPresenter> presenter;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Assigned only inside the uploadContract expression in initialize, not on a line of its own.
   */
  private Provider<UploadModel> uploadModel;

  /**
   * Holds UploadContract.Model, built by UploadModule from uploadModel.
   */
  private Provider<UploadContract.Model> uploadContract;

  private Provider<UploadContract.View> uploadRepository;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheFactoryProvider;

  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  private Provider<UploadPresenter> uploadPresenter;

  private CreationPublishComponentImpl(PublishModule publishModule, UploadModule uploadModule, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(publishModule, uploadModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * The publish chain is complete before the Gson and Application adapters exist because it needs
   * neither; within each chain, each create captures the provider values current at the call, so
   * dependencies must be assigned first.
   */
  private void initialize(final PublishModule publishModule, final UploadModule uploadModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.model = DoubleCheck.provider(CreationPublishModelFactory.create(appManagerProvider));
    this.view = DoubleCheck.provider(CreationPublishFactory.create(publishModule, model));
    this.repository = DoubleCheck.provider(CreationPublishViewFactory.create(publishModule));
    this.presenter = DoubleCheck.provider(CreationPublishPresenterFactory.create(view, repository));
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Two classes share the simple name UploadModelFactory, so both are written fully qualified;
    // Java evaluates the inner argument first, so uploadModel is assigned and its DoubleCheck
    // built before the outer create receives it.
    this.uploadContract = DoubleCheck.provider(com.xm98.common.di.provider.UploadModelFactory.create(uploadModule, uploadModel = DoubleCheck.provider(com.xm98.common.model.UploadModelFactory.create(appManagerProvider, gsonProvider, applicationProvider))));
    this.uploadRepository = DoubleCheck.provider(UploadViewFactory.create(uploadModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    // appManagerProvider and applicationProvider reach this side too: the former through
    // uploadModel, the latter both there and here directly.
    this.uploadPresenter = DoubleCheck.provider(UploadPresenterFactory.create(uploadContract, uploadRepository, errorHandlerProvider, applicationProvider, cacheFactoryProvider, extrasProvider));
  }

  @Override
  public void inject(CreationPublishActivity activity) {
    injectActivity(activity);
  }

  /**
   * Three injections run in order: the base presenter, the Kt component, then the upload presenter
   * through CreationPublishActivityMembersInjector; each get builds its presenter on the first
   * injection and returns the same one for later injections through this component.
   */
  private CreationPublishActivity injectActivity(CreationPublishActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    CreationPublishActivityMembersInjector.injectMUploadPresenter(instance, uploadPresenter.get());
    return instance;
  }

  public static final class Builder {
    private PublishModule publishModule;

    private UploadModule uploadModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(PublishModule publishModule) {
      this.publishModule = Preconditions.checkNotNull(publishModule);
      return this;
    }

    /**
     * The second module has its own setter; a null argument throws NullPointerException
     * immediately.
     */
    public Builder setUploadModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreationPublishComponent build() {
      // Checks run publish module, upload module, then AppComponent; the first missing one throws
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(publishModule, PublishModule.class);
      Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new CreationPublishComponentImpl(publishModule, uploadModule, appComponent);
    }
  }

  /**
   * Uncached: each get calls repositoryManager(), and both the publish model factory and the
   * uploadModel factory receive this one adapter.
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
   * Forwards gson(); only uploadModel uses it.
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

  /**
   * Forwards application() to both uploadModel and uploadPresenter.
   */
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
   * Forwards rxErrorHandler(); only the upload presenter receives it.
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

  /**
   * Supplies an ImageLoader from imageLoader() to the upload presenter.
   */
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
   * Supplies an AppManager from appManager() to the upload presenter.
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
