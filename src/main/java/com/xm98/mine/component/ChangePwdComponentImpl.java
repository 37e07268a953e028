/*
 * Builds the graph that injects a ChangePwdActivity with a ChangePwdPresenter and a
 * SendCaptchaPresenter. The Builder needs a ChangePwdModule, SendCaptchaModule,
 * ValidateParamsModule and AppComponent, and build() checks all four before the private
 * constructor passes them to initialize(). initialize() wires three chains, each running from app
 * values to a model, then to module-provided model and view providers, then to a presenter. The
 * validate-params chain ends in a presenter that is itself an input of the ChangePwdPresenter,
 * while the send-captcha chain stands apart. inject() reads both top-level presenters from scoped
 * providers, so each graph object is made at most once per component.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.EmptyContract;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.presenter.SendCaptchaPresenter;
import com.xm98.common.presenter.SendCaptchaPresenterFactory;
import com.xm98.common.presenter.ValidateParamsPresenter;
import com.xm98.common.presenter.ValidateParamsPresenterFactory;
import com.xm98.mine.contract.AuthContract;
import com.xm98.mine.di.module.CaptchaViewFactory;
import com.xm98.mine.di.module.ChangePwdModule;
import com.xm98.mine.di.module.MineServiceFactory;
import com.xm98.mine.di.module.SendCaptchaFactory;
import com.xm98.mine.di.module.SendCaptchaModule;
import com.xm98.mine.di.module.ValidateParamsComponentFactory;
import com.xm98.mine.di.module.ValidateParamsModule;
import com.xm98.mine.model.ChangePwdModel;
import com.xm98.mine.model.ChangePwdModelFactory;
import com.xm98.mine.model.SendCaptchaModel;
import com.xm98.mine.model.SendCaptchaModelFactory;
import com.xm98.mine.model.ValidateParamsModel;
import com.xm98.mine.model.ValidateParamsModelFactory;
import com.xm98.mine.presenter.ChangePwdPresenter;
import com.xm98.mine.presenter.ChangePwdPresenterFactory;
import com.xm98.mine.ui.activity.ChangePwdActivity;
import com.xm98.mine.ui.activity.ChangePwdActivityInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Dagger component implementation that injects {@link ChangePwdActivity}. */
public final class ChangePwdComponentImpl implements ChangePwdComponent {
  /**
   * Forwards to appComponent.repositoryManager() and is shared by all three model factories.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  /**
   * Shared by the three model factories; each get() reads appComponent.gson() again.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Shared by the three model factories and the SendCaptchaPresenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<ChangePwdModel> changePwdModelProvider;

  /**
   * Scoped AuthModel built from the ChangePwdModule and the scoped ChangePwdModel.
   */
  private Provider<AuthContract.AuthModel> changePwdApiProvider;

  private Provider<AuthContract.AuthView> changePwdRepositoryProvider;

  /**
   * Scoped model for the validate-params chain, built from the same three app-level providers as
   * the other two models.
   */
  private Provider<ValidateParamsModel> validateParamsModelProvider;

  private Provider<EmptyContract.Model> validateParamsApiProvider;

  private Provider<EmptyContract.View> validateParamsRepositoryProvider;

  /**
   * Scoped, so the ChangePwdPresenter factory receives one ValidateParamsPresenter per component.
   */
  private Provider<ValidateParamsPresenter> validateParamsPresenterProvider;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private Provider<SendCaptchaModel> sendCaptchaModelProvider;

  /**
   * Scoped RequestContract.Model built from the SendCaptchaModule and the scoped SendCaptchaModel.
   */
  private Provider<RequestContract.Model> sendCaptchaApiProvider;

  private Provider<RequestContract.View> sendCaptchaRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> extraProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider;

  /**
   * The modules are not kept in fields; they are used only while initialize() runs and by the
   * factories they are handed to.
   */
  private ChangePwdComponentImpl(ChangePwdModule changePwdModuleParam,
      SendCaptchaModule sendCaptchaModuleParam, ValidateParamsModule validateParamsModuleParam,
      AppComponent appComponentParam) {

    initialize(changePwdModuleParam, sendCaptchaModuleParam, validateParamsModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order. The validate-params chain is finished before the
   * ChangePwdPresenter provider, because that factory receives validateParamsPresenterProvider by
   * value and would get null if it were assigned later.
   */
  private void initialize(final ChangePwdModule changePwdModuleParam,
      final SendCaptchaModule sendCaptchaModuleParam,
      final ValidateParamsModule validateParamsModuleParam, final AppComponent appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model factory run once, on the first get(), and return the cached
    // model afterwards.
    this.changePwdModelProvider = dagger.internal.DoubleCheck.provider(ChangePwdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.changePwdApiProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.ChangePwdPresenterFactory.create(changePwdModuleParam, changePwdModelProvider));
    this.changePwdRepositoryProvider = dagger.internal.DoubleCheck.provider(MineServiceFactory.create(changePwdModuleParam));
    // A separate scoped model for validation; it shares the app-level providers but not the
    // instance of the model above.
    this.validateParamsModelProvider = dagger.internal.DoubleCheck.provider(ValidateParamsModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.validateParamsApiProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.ValidateParamsPresenterFactory.create(validateParamsModuleParam, validateParamsModelProvider));
    this.validateParamsRepositoryProvider = dagger.internal.DoubleCheck.provider(ValidateParamsComponentFactory.create(validateParamsModuleParam));
    // The validate-params presenter takes only its model and view, with no app-level error handler
    // or AppManager.
    this.validateParamsPresenterProvider = dagger.internal.DoubleCheck.provider(ValidateParamsPresenterFactory.create(validateParamsApiProvider, validateParamsRepositoryProvider));
    // Joins two chains: the factory takes the AuthModel and AuthView plus the scoped
    // ValidateParamsPresenter provider.
    this.changePwdPresenterProvider = dagger.internal.DoubleCheck.provider(ChangePwdPresenterFactory.create(changePwdApiProvider, changePwdRepositoryProvider, validateParamsPresenterProvider));
    // The send-captcha chain starts here and does not depend on the two chains above, only on the
    // shared app-level providers.
    this.sendCaptchaModelProvider = dagger.internal.DoubleCheck.provider(SendCaptchaModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.sendCaptchaApiProvider = dagger.internal.DoubleCheck.provider(SendCaptchaFactory.create(sendCaptchaModuleParam, sendCaptchaModelProvider));
    this.sendCaptchaRepositoryProvider = dagger.internal.DoubleCheck.provider(CaptchaViewFactory.create(sendCaptchaModuleParam));
    // These three forwarders feed only the SendCaptchaPresenter factory, so they just need to
    // exist before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Takes six providers in fixed argument order; the result is scoped, so there is one
    // SendCaptchaPresenter per component.
    this.sendCaptchaPresenterProvider = dagger.internal.DoubleCheck.provider(SendCaptchaPresenterFactory.create(sendCaptchaApiProvider, sendCaptchaRepositoryProvider, rxErrorHandlerProvider, applicationProvider, extraProvider, appManagerProvider));
  }

  @Override
  public void inject(ChangePwdActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both presenters are built lazily here. The first get() builds the validate-params and
   * change-password chain, and the second builds the send-captcha chain.
   */
  private ChangePwdActivity injectActivity(ChangePwdActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, changePwdPresenterProvider.get());
    ChangePwdActivityInjector.injectSendCaptchaPresenter(instance, sendCaptchaPresenterProvider.get());
    return instance;
  }

  /**
   * Four inputs, each required; no setter has a default.
   */
  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private SendCaptchaModule sendCaptchaModule;

    private ValidateParamsModule validateParamsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException immediately when given null; calling it again replaces the
     * stored module.
     */
    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      this.changePwdModule = dagger.internal.Preconditions.checkNotNull(changePwdModule);
      return this;
    }

    public Builder sendCaptchaModule(SendCaptchaModule sendCaptchaModule) {
      this.sendCaptchaModule = dagger.internal.Preconditions.checkNotNull(sendCaptchaModule);
      return this;
    }

    public Builder validateParamsModule(ValidateParamsModule validateParamsModule) {
      this.validateParamsModule = dagger.internal.Preconditions.checkNotNull(validateParamsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Checks the inputs in order (change-password, send-captcha, validate-params, app component)
     * and throws an IllegalStateException naming the first one missing.
     */
    public ChangePwdComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(changePwdModule, ChangePwdModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(sendCaptchaModule, SendCaptchaModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(validateParamsModule, ValidateParamsModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChangePwdComponentImpl(changePwdModule, sendCaptchaModule, validateParamsModule, appComponent);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appComponent.appManager() on each get() without caching; only the
      // SendCaptchaPresenter factory takes it.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as com.jess.arms.http.imageloader.ImageLoader and read from appComponent.imageLoader() on each get().
   */
  private static class ExtraProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ExtraProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Reads appComponent.rxErrorHandler() on each call and throws a NullPointerException with
      // the given message on null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads appComponent.application() on each call; it is used by all three model factories and
      // the SendCaptchaPresenter factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Reads appComponent.gson() on each call; only the three model factories take this provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Returns appComponent.repositoryManager() or throws, so this provider never returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
