/*
 * Builds the object graph for LoginByCodeActivity and sets a LoginPresenter on it. The builder
 * needs a LoginModule, a SendCaptchaModule, a ValidateParamsModule and an AppComponent. The
 * private constructor passes them to initialize, which links app-wide services to three models,
 * their contract bindings and three presenters. The login presenter depends on the validate-params
 * and captcha presenters, so reading it during inject brings the whole graph into being.
 * DoubleCheck-wrapped providers build their object once per component, while the nested *Provider
 * classes go back to the AppComponent on every get().
 */
package com.xm98.account.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.account.contract.ValidateParamsContract;
import com.xm98.account.di.module.AgreementViewFactory;
import com.xm98.account.di.module.LoginModelProvider;
import com.xm98.account.di.module.LoginModule;
import com.xm98.account.di.module.LoginViewProvider;
import com.xm98.account.di.module.SendCaptchaModelProvider;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.SendCaptchaViewProvider;
import com.xm98.account.di.module.ValidateParamsFactory;
import com.xm98.account.di.module.ValidateParamsModule;
import com.xm98.account.model.LoginModel;
import com.xm98.account.model.LoginModelFactory;
import com.xm98.account.model.SendCaptchaModel;
import com.xm98.account.model.SendCaptchaModelFactory;
import com.xm98.account.model.ValidateParamsModel;
import com.xm98.account.model.ValidateParamsModelFactory;
import com.xm98.account.presenter.LoginPresenter;
import com.xm98.account.presenter.LoginPresenterFactory;
import com.xm98.account.presenter.SendCaptchaPresenter;
import com.xm98.account.presenter.SendCaptchaPresenterFactory;
import com.xm98.account.presenter.ValidateParamsPresenter;
import com.xm98.account.presenter.ValidateParamsPresenterFactory;
import com.xm98.account.ui.activity.LoginByCodeActivity;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.contract.UserContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component wiring the login-by-code screen with its validation and captcha presenters.
 */
public final class DaggerLoginByCodeComponent implements LoginByCodeComponent {
  /**
   * Cached login model. Its only consumer is the contract binding below.
   */
  private Provider<LoginModel> loginModel;

  /**
   * Login model bound to the shared UserContract.Model interface through the LoginModule.
   */
  private Provider<UserContract.Model> loginContractModelProvider;

  /**
   * View binding from the same LoginModule instance, cached so repeated injections reuse it.
   */
  private Provider<UserContract.View> loginViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached model for the validate-params flow. It reaches the login presenter only through
   * validateParamsPresenterProvider.
   */
  private Provider<ValidateParamsModel> validateParamsModel;

  private Provider<ValidateParamsContract.Model> validateParamsModelContractProvider;

  private Provider<ValidateParamsContract.ValidateParamsView> validateParamsViewProvider;

  /**
   * Cached validate-params presenter, passed to the login presenter factory and never injected
   * into the activity directly.
   */
  private Provider<ValidateParamsPresenter> validateParamsPresenterProvider;

  private Provider<SendCaptchaModel> sendCaptchaModel;

  private Provider<RequestContract.Model> sendCaptchaContractModelProvider;

  private Provider<RequestContract.View> sendCaptchaViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached captcha presenter. Like the validate-params presenter, it exists only as an input of
   * the login presenter.
   */
  private Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider;

  /**
   * Top of the graph, read by injectLoginByCodeActivity.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private, so every instance comes from LoginByCodeComponentBuilder.build() after all four
   * inputs are checked.
   */
  private DaggerLoginByCodeComponent(LoginModule loginModuleParam,
      SendCaptchaModule sendCaptchaModuleParam, ValidateParamsModule validateParamsModuleParam,
      AppComponent appComponentParam) {
    initialize(loginModuleParam, sendCaptchaModuleParam, validateParamsModuleParam, appComponentParam);
  }

  /**
   * Each call returns a new builder with nothing set. Components built from separate builders
   * share no cached objects.
   */
  public static LoginByCodeComponentBuilder builder() {
    return new LoginByCodeComponentBuilder();
  }

  /**
   * Assignment order is load-bearing: factories capture the provider fields as they are at create
   * time. repositoryManagerProvider must exist before the login model, and the two sub-presenters
   * must exist before the login presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam,
      final SendCaptchaModule sendCaptchaModuleParam,
      final ValidateParamsModule validateParamsModuleParam, final AppComponent appComponentParam) {
    // This single IRepositoryManager provider feeds three models: login, validate-params and send-captcha.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The login model takes only the IRepositoryManager provider, unlike the other two models, which also take
    // Gson and Application.
    this.loginModel = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider));
    // The LoginModule decides which implementation answers UserContract.Model. Here it is given
    // the cached login model.
    this.loginContractModelProvider =
        DoubleCheck.provider(
            LoginModelProvider.create(loginModuleParam, loginModel));
    // The LoginModule must supply the view as well as the model binding.
    this.loginViewProvider = DoubleCheck.provider(LoginViewProvider.create(loginModuleParam));
    // Gson and Application are set only here, after the login model, which does not take them.
    // They must still come before the validate-params and captcha model factories, which do.
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Built from the same three app-wide providers as the captcha model, but kept as a separate
    // cached instance.
    this.validateParamsModel = DoubleCheck.provider(
        ValidateParamsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds the concrete validate-params model to its contract through the ValidateParamsModule.
    this.validateParamsModelContractProvider = DoubleCheck.provider(ValidateParamsFactory.create(validateParamsModuleParam, validateParamsModel));
    // The validate-params view binding comes from AgreementViewFactory, applied to the
    // ValidateParamsModule.
    this.validateParamsViewProvider =
        DoubleCheck.provider(AgreementViewFactory.create(validateParamsModuleParam));
    // This presenter factory takes only the model and view bindings, so it is not given the error
    // handler, ImageLoader or AppManager.
    this.validateParamsPresenterProvider = DoubleCheck.provider(ValidateParamsPresenterFactory.create(validateParamsModelContractProvider, validateParamsViewProvider));
    // The captcha model is independent of the login and validate-params models, apart from sharing
    // the same app-wide providers.
    this.sendCaptchaModel = DoubleCheck.provider(SendCaptchaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.sendCaptchaContractModelProvider = DoubleCheck.provider(SendCaptchaModelProvider.create(sendCaptchaModuleParam, sendCaptchaModel));
    this.sendCaptchaViewProvider = DoubleCheck.provider(SendCaptchaViewProvider.create(sendCaptchaModuleParam));
    // The error handler, ImageLoader and AppManager are assigned this late because only the
    // captcha presenter factory on the line after them reads them. The login presenter factory
    // takes none of them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments follow the factory's parameters: model, view, error handler, Application,
    // ImageLoader, AppManager.
    this.sendCaptchaPresenterProvider = DoubleCheck.provider(SendCaptchaPresenterFactory.create(sendCaptchaContractModelProvider, sendCaptchaViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Takes both sub-presenter providers, so it must follow their assignments; an earlier call
    // would capture null for either one.
    this.loginPresenterProvider = DoubleCheck.provider(
        LoginPresenterFactory.create(loginContractModelProvider, loginViewProvider, validateParamsPresenterProvider, sendCaptchaPresenterProvider));
  }

  /**
   * Repeated calls on one component inject the same cached LoginPresenter.
   */
  @Override
  public void inject(LoginByCodeActivity loginByCodeActivity) {
    injectLoginByCodeActivity(loginByCodeActivity);
  }

  private LoginByCodeActivity injectLoginByCodeActivity(LoginByCodeActivity instance) {
    // Sets the activity's presenter field through BaseActivity's members injector. This is the
    // first get() on the graph, so every cached object is created here.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.application() to a Provider, without caching. The sibling classes below do
   * the same for their own AppComponent method.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Turns a null Application from the AppComponent into a NullPointerException carrying this
      // message.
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
   * One instance serves all three model factories. Each get() asks the AppComponent anew.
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
   * Holds the four required inputs until build(). A setter may be called again to replace its
   * value.
   */
  public static final class LoginByCodeComponentBuilder {
    private LoginModule loginModule;

    private SendCaptchaModule sendCaptchaModule;

    private ValidateParamsModule validateParamsModule;

    private AppComponent appComponent;

    private LoginByCodeComponentBuilder() {
    }

    public LoginByCodeComponentBuilder loginModule(LoginModule loginModule) {
      // Rejects null immediately with NullPointerException, so build() can only report a setter
      // that was never called.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginByCodeComponentBuilder sendCaptchaModule(SendCaptchaModule sendCaptchaModule) {
      this.sendCaptchaModule = Preconditions.checkNotNull(sendCaptchaModule);
      return this;
    }

    /**
     * Supplies the module behind both the validate-params model binding and its view.
     */
    public LoginByCodeComponentBuilder validateParamsModule(
        ValidateParamsModule validateParamsModule) {
      this.validateParamsModule = Preconditions.checkNotNull(validateParamsModule);
      return this;
    }

    public LoginByCodeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginByCodeComponent build() {
      // The checks run in this order, and the first unset input throws IllegalStateException
      // naming its class. For example, a builder given every module but no AppComponent fails only
      // at the last check.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(sendCaptchaModule, SendCaptchaModule.class);
      Preconditions.checkBuilderRequirement(validateParamsModule, ValidateParamsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginByCodeComponent(loginModule, sendCaptchaModule, validateParamsModule, appComponent);
    }
  }
}
