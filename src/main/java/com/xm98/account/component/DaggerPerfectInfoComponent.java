/*
 * Builds the object graph for PerfectInfoActivity and sets a PerfectInfoPresenter on it. The
 * builder needs a PerfectInfoModule, a SendCaptchaModule, a ThirdLoginModule and an AppComponent.
 * initialize then chains app-wide services into four models (upload, profile, captcha, third-party
 * login), their contract bindings and three presenters. The profile presenter takes the captcha
 * and third-party login presenters, and the profile model takes the upload model, so one inject
 * call builds the whole graph. DoubleCheck-wrapped providers create one instance per component;
 * the nested *Provider classes fetch from the AppComponent on every get().
 */
package com.xm98.account.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.account.contract.PerfectInfoContract;
import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.account.di.module.PerfectInfoModelProvider;
import com.xm98.account.di.module.PerfectInfoModule;
import com.xm98.account.di.module.PerfectInfoViewProvider;
import com.xm98.account.di.module.SendCaptchaModelProvider;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.SendCaptchaViewProvider;
import com.xm98.account.di.module.ThirdLoginModelProvider;
import com.xm98.account.di.module.ThirdLoginModule;
import com.xm98.account.di.module.ThirdLoginViewProvider;
import com.xm98.account.model.PerfectInfoModel;
import com.xm98.account.model.PerfectInfoModelFactory;
import com.xm98.account.model.SendCaptchaModel;
import com.xm98.account.model.SendCaptchaModelFactory;
import com.xm98.account.model.ThirdLoginModel;
import com.xm98.account.model.ThirdLoginModelFactory;
import com.xm98.account.presenter.PerfectInfoPresenter;
import com.xm98.account.presenter.PerfectInfoPresenterFactory;
import com.xm98.account.presenter.SendCaptchaPresenter;
import com.xm98.account.presenter.SendCaptchaPresenterFactory;
import com.xm98.account.presenter.ThirdLoginPresenter;
import com.xm98.account.presenter.ThirdLoginPresenterFactory;
import com.xm98.account.ui.activity.PerfectInfoActivity;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.model.UploadModel;
import com.xm98.common.model.UploadModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component wiring the profile-completion screen with its upload, captcha and third-party login parts.
 */
public final class DaggerPerfectInfoComponent implements PerfectInfoComponent {
  /**
   * Cached upload model. Its only consumer is the profile model factory, not any presenter.
   */
  private Provider<UploadModel> uploadModel;

  /**
   * Cached profile model. It depends on uploadModel as well as the three app-wide providers.
   */
  private Provider<PerfectInfoModel> perfectInfoModel;

  private Provider<PerfectInfoContract.Model> perfectInfoContractModelProvider;

  private Provider<PerfectInfoContract.PerfectInfoView> perfectInfoViewProvider;

  /**
   * Not cached here. All four model factories share this single provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SendCaptchaModel> sendCaptchaModel;

  private Provider<RequestContract.Model> sendCaptchaContractModelProvider;

  private Provider<RequestContract.View> sendCaptchaViewProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached captcha presenter, handed to the profile presenter factory and never injected into the
   * activity by itself.
   */
  private Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider;

  /**
   * Cached model for the third-party login flow.
   */
  private Provider<ThirdLoginModel> thirdLoginModel;

  private Provider<ThirdLoginContract.Model> thirdLoginContractModelProvider;

  private Provider<ThirdLoginContract.ThirdLoginView> thirdLoginViewProvider;

  /**
   * Cached third-party login presenter, another constructor input of the profile presenter.
   */
  private Provider<ThirdLoginPresenter> thirdLoginPresenterProvider;

  /**
   * Root of the graph, read by injectPerfectInfoActivity.
   */
  private Provider<PerfectInfoPresenter> perfectInfoPresenterProvider;

  /**
   * Private, so instances come only from PerfectInfoComponentBuilder.build() after it has checked
   * all four inputs.
   */
  private DaggerPerfectInfoComponent(PerfectInfoModule perfectInfoModuleParam,
      SendCaptchaModule sendCaptchaModuleParam, ThirdLoginModule thirdLoginModuleParam,
      AppComponent appComponentParam) {
    initialize(perfectInfoModuleParam, sendCaptchaModuleParam, thirdLoginModuleParam, appComponentParam);
  }

  /**
   * Every call starts a fresh builder. Separate components keep separate caches.
   */
  public static PerfectInfoComponentBuilder builder() {
    return new PerfectInfoComponentBuilder();
  }

  /**
   * Assignments follow dependency order, because a factory keeps whatever provider values it
   * receives at create(). The upload model must precede the profile model, and both sub-presenters
   * must precede the profile presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PerfectInfoModule perfectInfoModuleParam,
      final SendCaptchaModule sendCaptchaModuleParam,
      final ThirdLoginModule thirdLoginModuleParam, final AppComponent appComponentParam) {
    // Assigned first because all four model factories take the repository manager, Gson and
    // Application providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Must be assigned before the next line, which passes it into the profile model factory.
    this.uploadModel = DoubleCheck.provider(UploadModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The upload model is passed as a cached provider, so the profile model and any later consumer
    // share one upload model.
    this.perfectInfoModel = DoubleCheck.provider(PerfectInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, uploadModel));
    // Binds the profile model to its contract through the PerfectInfoModule.
    this.perfectInfoContractModelProvider = DoubleCheck.provider(PerfectInfoModelProvider.create(perfectInfoModuleParam, perfectInfoModel));
    // The PerfectInfoModule also supplies the view. It is cached, so repeated injections reuse one
    // view.
    this.perfectInfoViewProvider = DoubleCheck.provider(PerfectInfoViewProvider.create(perfectInfoModuleParam));
    // The error handler and the AppManager provider are shared by the captcha presenter and the profile
    // presenter. They must be assigned before either factory call.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The captcha model gets its own cached instance from the same three app-wide providers.
    this.sendCaptchaModel = DoubleCheck.provider(SendCaptchaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.sendCaptchaContractModelProvider = DoubleCheck.provider(SendCaptchaModelProvider.create(sendCaptchaModuleParam, sendCaptchaModel));
    this.sendCaptchaViewProvider = DoubleCheck.provider(SendCaptchaViewProvider.create(sendCaptchaModuleParam));
    // Only the captcha presenter factory reads the ImageLoader; the profile presenter factory does
    // not take it.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The last two arguments follow the factory's parameter order, with ImageLoader before AppManager. Swapping
    // the fields would not compile, since their types differ.
    this.sendCaptchaPresenterProvider = DoubleCheck.provider(SendCaptchaPresenterFactory.create(sendCaptchaContractModelProvider, sendCaptchaViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The third-party login model is built from the same app-wide providers as the others.
    this.thirdLoginModel = DoubleCheck.provider(ThirdLoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The ThirdLoginModule decides the contract binding for this model.
    this.thirdLoginContractModelProvider = DoubleCheck.provider(ThirdLoginModelProvider.create(thirdLoginModuleParam, thirdLoginModel));
    // The view binding comes from the same ThirdLoginModule instance.
    this.thirdLoginViewProvider = DoubleCheck.provider(ThirdLoginViewProvider.create(thirdLoginModuleParam));
    // This factory takes only the model and view bindings, with no error handler, Application or
    // AppManager.
    this.thirdLoginPresenterProvider = DoubleCheck.provider(ThirdLoginPresenterFactory.create(thirdLoginContractModelProvider, thirdLoginViewProvider));
    // Must come last: it reads both sub-presenter providers assigned above. Its parameters are
    // model, view, error handler, Application, AppManager, then the captcha and third-party login
    // presenters.
    this.perfectInfoPresenterProvider = DoubleCheck.provider(
        PerfectInfoPresenterFactory.create(perfectInfoContractModelProvider, perfectInfoViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, sendCaptchaPresenterProvider, thirdLoginPresenterProvider));
  }

  /**
   * Repeated calls on one component inject the same cached PerfectInfoPresenter.
   */
  @Override
  public void inject(PerfectInfoActivity perfectInfoActivity) {
    injectPerfectInfoActivity(perfectInfoActivity);
  }

  private PerfectInfoActivity injectPerfectInfoActivity(PerfectInfoActivity instance) {
    // Sets the activity's presenter field through BaseActivity's members injector. This first
    // get() builds the whole cached graph.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, perfectInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.application() to a Provider without caching. The classes below repeat the
   * pattern for the other AppComponent methods.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application stops here with NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by all four model factories. Each get() delegates to the AppComponent.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here instead of inside a model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects four required inputs. Setters chain, and a repeated call replaces the earlier value.
   */
  public static final class PerfectInfoComponentBuilder {
    private PerfectInfoModule perfectInfoModule;

    private SendCaptchaModule sendCaptchaModule;

    private ThirdLoginModule thirdLoginModule;

    private AppComponent appComponent;

    private PerfectInfoComponentBuilder() {
    }

    public PerfectInfoComponentBuilder perfectInfoModule(PerfectInfoModule perfectInfoModule) {
      this.perfectInfoModule = Preconditions.checkNotNull(perfectInfoModule);
      return this;
    }

    public PerfectInfoComponentBuilder sendCaptchaModule(SendCaptchaModule sendCaptchaModule) {
      this.sendCaptchaModule = Preconditions.checkNotNull(sendCaptchaModule);
      return this;
    }

    public PerfectInfoComponentBuilder thirdLoginModule(ThirdLoginModule thirdLoginModule) {
      // Rejects null immediately, so build() can only fail for a setter that was never called.
      this.thirdLoginModule = Preconditions.checkNotNull(thirdLoginModule);
      return this;
    }

    public PerfectInfoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PerfectInfoComponent build() {
      // Checks run in this order, and the first unset input throws IllegalStateException naming
      // its class. No component is created unless all four are present.
      Preconditions.checkBuilderRequirement(perfectInfoModule, PerfectInfoModule.class);
      Preconditions.checkBuilderRequirement(sendCaptchaModule, SendCaptchaModule.class);
      Preconditions.checkBuilderRequirement(thirdLoginModule, ThirdLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPerfectInfoComponent(perfectInfoModule, sendCaptchaModule, thirdLoginModule, appComponent);
    }
  }
}
