/*
 * Builds the object graph for ForgotPwdActivity and gives the activity a ForgotPwdPresenter. The
 * builder collects a ForgotPwdModule, a SendCaptchaModule and an AppComponent. The private
 * constructor then runs initialize once, which links providers from app-wide services up through
 * models, contract bindings and presenters. The nested *Provider classes ask the AppComponent
 * again on every get(), while each DoubleCheck-wrapped provider creates its object once and reuses
 * it for this component. inject reads the presenter at the top of that chain, so the captcha
 * presenter is created only as a dependency of the forgot-password presenter.
 */
package com.xm98.account.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.account.contract.ForgotPwdContract;
import com.xm98.account.di.module.ForgotPwdModelProvider;
import com.xm98.account.di.module.ForgotPwdModule;
import com.xm98.account.di.module.ForgotPwdViewProvider;
import com.xm98.account.di.module.SendCaptchaModelProvider;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.SendCaptchaViewProvider;
import com.xm98.account.model.FogotPwdModel;
import com.xm98.account.model.FogotPwdModelFactory;
import com.xm98.account.model.SendCaptchaModel;
import com.xm98.account.model.SendCaptchaModelFactory;
import com.xm98.account.presenter.ForgotPwdPresenter;
import com.xm98.account.presenter.ForgotPwdPresenterFactory;
import com.xm98.account.presenter.SendCaptchaPresenter;
import com.xm98.account.presenter.SendCaptchaPresenterFactory;
import com.xm98.account.ui.activity.ForgotPwdActivity;
import com.xm98.common.contract.RequestContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component wiring the forgot-password screen and its captcha presenter.
 */
public final class DaggerForgotPwdComponent implements ForgotPwdComponent {
  /**
   * Cached per component, so FogotPwdModelFactory produces at most one model for this component,
   * on the first get() of anything that depends on it.
   */
  private Provider<FogotPwdModel> forgotPwdModel;

  /**
   * Contract-typed binding of forgotPwdModel, as chosen by the ForgotPwdModule. The presenter
   * factory receives this binding, not the concrete model.
   */
  private Provider<ForgotPwdContract.ForgotPwdModel> forgotPwdContractModelProvider;

  private Provider<ForgotPwdContract.ForgotPwdView> forgotPwdViewProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the AppComponent again and any caching is left
   * to that component.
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
   * Cached captcha presenter. It reaches the activity only as a constructor input of the
   * forgot-password presenter and is never injected directly.
   */
  private Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider;

  /**
   * Root of the graph that injectForgotPwdActivity reads. Its first get() builds everything
   * beneath it.
   */
  private Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

  /**
   * Private, so instances come only from ForgotPwdComponentBuilder.build(), which has already
   * checked all three arguments.
   */
  private DaggerForgotPwdComponent(ForgotPwdModule forgotPwdModuleParam,
      SendCaptchaModule sendCaptchaModuleParam, AppComponent appComponentParam) {
    initialize(forgotPwdModuleParam, sendCaptchaModuleParam, appComponentParam);
  }

  public static ForgotPwdComponentBuilder builder() {
    return new ForgotPwdComponentBuilder();
  }

  /**
   * Wires the providers in dependency order. A factory keeps the provider values passed to
   * create(), so every field read here must already be assigned, or the factory would hold null.
   * Nothing is constructed yet; objects appear on the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ForgotPwdModule forgotPwdModuleParam,
      final SendCaptchaModule sendCaptchaModuleParam, final AppComponent appComponentParam) {
    // The repository manager, Gson and Application providers come first because both model
    // factories below take all three.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The provider is wrapped before it is passed on, so every consumer shares one lazily created
    // model.
    this.forgotPwdModel = DoubleCheck.provider(
        FogotPwdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.forgotPwdContractModelProvider =
        DoubleCheck.provider(
            ForgotPwdModelProvider.create(forgotPwdModuleParam, forgotPwdModel));
    this.forgotPwdViewProvider = DoubleCheck.provider(ForgotPwdViewProvider.create(forgotPwdModuleParam));
    // The error handler and the AppManager are taken by both presenter factories below, so they
    // are set before either call.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // A second, independent model for the captcha flow, fed by the same three app-wide providers
    // as the forgot-password model.
    this.sendCaptchaModel = DoubleCheck.provider(
        SendCaptchaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.sendCaptchaContractModelProvider =
        DoubleCheck.provider(SendCaptchaModelProvider.create(sendCaptchaModuleParam, sendCaptchaModel));
    this.sendCaptchaViewProvider = DoubleCheck.provider(SendCaptchaViewProvider.create(sendCaptchaModuleParam));
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Arguments follow the factory's parameters: model, view, error handler, Application,
    // ImageLoader, AppManager.
    this.sendCaptchaPresenterProvider = DoubleCheck.provider(SendCaptchaPresenterFactory.create(sendCaptchaContractModelProvider, sendCaptchaViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Must stay last because it takes sendCaptchaPresenterProvider from the line above. Moving it
    // earlier would hand the factory null. This factory takes AppManager but no ImageLoader.
    this.forgotPwdPresenterProvider = DoubleCheck.provider(
        ForgotPwdPresenterFactory.create(forgotPwdContractModelProvider, forgotPwdViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, sendCaptchaPresenterProvider));
  }

  /**
   * May be called more than once. Because the presenter is cached, every activity injected by this
   * component gets the same ForgotPwdPresenter.
   */
  @Override
  public void inject(ForgotPwdActivity forgotPwdActivity) {
    injectForgotPwdActivity(forgotPwdActivity);
  }

  private ForgotPwdActivity injectForgotPwdActivity(ForgotPwdActivity instance) {
    // Sets the activity's presenter field through BaseActivity's members injector. This get() is
    // where the lazily wired graph is first built.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, forgotPwdPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.application() to a Provider. The same pattern repeats below for Gson, the
   * repository manager, the error handler, the AppManager and the ImageLoader.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent throws NullPointerException here with this message, rather
      // than flowing into a model or presenter.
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
   * Shared by both model factories. Each get() delegates to the AppComponent.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
   * Collects the three required inputs. Setters return this for chaining and may be called in any
   * order; a later call replaces an earlier value.
   */
  public static final class ForgotPwdComponentBuilder {
    private ForgotPwdModule forgotPwdModule;

    private SendCaptchaModule sendCaptchaModule;

    private AppComponent appComponent;

    private ForgotPwdComponentBuilder() {
    }

    public ForgotPwdComponentBuilder forgotPwdModule(ForgotPwdModule forgotPwdModule) {
      // Rejects null at once with NullPointerException, so build() fails only for a setter that
      // was never called.
      this.forgotPwdModule = Preconditions.checkNotNull(forgotPwdModule);
      return this;
    }

    public ForgotPwdComponentBuilder sendCaptchaModule(SendCaptchaModule sendCaptchaModule) {
      this.sendCaptchaModule = Preconditions.checkNotNull(sendCaptchaModule);
      return this;
    }

    public ForgotPwdComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ForgotPwdComponent build() {
      // Each check throws IllegalStateException naming the unset class. The checks run in this
      // order: ForgotPwdModule, then SendCaptchaModule, then AppComponent.
      Preconditions.checkBuilderRequirement(forgotPwdModule, ForgotPwdModule.class);
      Preconditions.checkBuilderRequirement(sendCaptchaModule, SendCaptchaModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgotPwdComponent(forgotPwdModule, sendCaptchaModule, appComponent);
    }
  }
}
