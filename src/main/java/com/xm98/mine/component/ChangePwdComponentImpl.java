package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k_2;
import com.xm98.common.contract.EmptyContract;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.presenter.SendCaptchaPresenter;
import com.xm98.common.presenter.SendCaptchaPresenterFactory;
import com.xm98.common.presenter.ValidateParamsPresenter;
import com.xm98.common.presenter.ValidateParamsPresenterFactory;
import com.xm98.mine.contract.AuthContract;
import com.xm98.mine.di.module.CaptchaViewFactory;
import com.xm98.mine.di.module.ChangePwdModelProviderFactory;
import com.xm98.mine.di.module.ChangePwdModule;
import com.xm98.mine.di.module.MineServiceFactory;
import com.xm98.mine.di.module.SendCaptchaFactory;
import com.xm98.mine.di.module.SendCaptchaModule;
import com.xm98.mine.di.module.ValidateParamsComponentFactory;
import com.xm98.mine.di.module.ValidateParamsModelProviderFactory;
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
  private Provider<k_2> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChangePwdModel> changePwdModelProvider;

  private Provider<AuthContract.AuthModel> changePwdApiProvider;

  private Provider<AuthContract.AuthView> changePwdRepositoryProvider;

  private Provider<ValidateParamsModel> validateParamsModelProvider;

  private Provider<EmptyContract.Model> validateParamsApiProvider;

  private Provider<EmptyContract.View2> validateParamsRepositoryProvider;

  private Provider<ValidateParamsPresenter> validateParamsPresenterProvider;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private Provider<SendCaptchaModel> sendCaptchaModelProvider;

  private Provider<RequestContract.Model> sendCaptchaApiProvider;

  private Provider<RequestContract.View2> sendCaptchaRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.c.e.c_2> extraProvider;

  private Provider<f_2> appManagerProvider;

  private Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider;

  /**
   * Each of the four arguments comes from the Builder, which requires all of them.
   */
  private ChangePwdComponentImpl(ChangePwdModule changePwdModuleParam,
      SendCaptchaModule sendCaptchaModuleParam, ValidateParamsModule validateParamsModuleParam,
      a_2 appComponentParam) {

    initialize(changePwdModuleParam, sendCaptchaModuleParam, validateParamsModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The order is significant. The validate-params chain must be assigned before
   * changePwdPresenterProvider, which takes validateParamsPresenterProvider as an argument.
   */
  private void initialize(final ChangePwdModule changePwdModuleParam,
      final SendCaptchaModule sendCaptchaModuleParam,
      final ValidateParamsModule validateParamsModuleParam, final a_2 appComponentParam) {
    // These three providers are shared by the change-password, validate-params and send-captcha
    // models, so all three models read the same app-level accessors.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.changePwdModelProvider = f.l.f_2.b(ChangePwdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.changePwdApiProvider = f.l.f_2.b(ChangePwdModelProviderFactory.create(changePwdModuleParam, changePwdModelProvider));
    this.changePwdRepositoryProvider = f.l.f_2.b(MineServiceFactory.create(changePwdModuleParam));
    this.validateParamsModelProvider = f.l.f_2.b(ValidateParamsModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.validateParamsApiProvider = f.l.f_2.b(ValidateParamsModelProviderFactory.create(validateParamsModuleParam, validateParamsModelProvider));
    this.validateParamsRepositoryProvider = f.l.f_2.b(ValidateParamsComponentFactory.create(validateParamsModuleParam));
    // The validate-params presenter needs only its model-side and view-side providers, not the
    // error handler or the app manager.
    this.validateParamsPresenterProvider = f.l.f_2.b(ValidateParamsPresenterFactory.create(validateParamsApiProvider, validateParamsRepositoryProvider));
    // Built after the validate-params presenter and before the captcha chain, because it depends
    // on the former but not the latter.
    this.changePwdPresenterProvider = f.l.f_2.b(ChangePwdPresenterFactory.create(changePwdApiProvider, changePwdRepositoryProvider, validateParamsPresenterProvider));
    this.sendCaptchaModelProvider = f.l.f_2.b(SendCaptchaModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.sendCaptchaApiProvider = f.l.f_2.b(SendCaptchaFactory.create(sendCaptchaModuleParam, sendCaptchaModelProvider));
    this.sendCaptchaRepositoryProvider = f.l.f_2.b(CaptchaViewFactory.create(sendCaptchaModuleParam));
    // These three app-level providers are used only by the send-captcha presenter. That is why
    // they are assigned after the change-password chain.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.sendCaptchaPresenterProvider = f.l.f_2.b(SendCaptchaPresenterFactory.create(sendCaptchaApiProvider, sendCaptchaRepositoryProvider, rxErrorHandlerProvider, applicationProvider, extraProvider, appManagerProvider));
  }

  @Override
  public void inject(ChangePwdActivity activity) {
    injectActivity(activity);
  }

  /**
   * Two presenters are injected. The captcha one goes into a separate field through
   * ChangePwdActivityInjector.
   */
  private ChangePwdActivity injectActivity(ChangePwdActivity instance) {
    com.jess.arms.base.c_2.a(instance, changePwdPresenterProvider.get());
    ChangePwdActivityInjector.injectSendCaptchaPresenter(instance, sendCaptchaPresenterProvider.get());
    return instance;
  }

  /**
   * All four of changePwdModule, sendCaptchaModule, validateParamsModule and appComponent must be
   * set before build().
   */
  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private SendCaptchaModule sendCaptchaModule;

    private ValidateParamsModule validateParamsModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      this.changePwdModule = f.l.p.a(changePwdModule);
      return this;
    }

    public Builder sendCaptchaModule(SendCaptchaModule sendCaptchaModule) {
      this.sendCaptchaModule = f.l.p.a(sendCaptchaModule);
      return this;
    }

    public Builder validateParamsModule(ValidateParamsModule validateParamsModule) {
      this.validateParamsModule = f.l.p.a(validateParamsModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = f.l.p.a(appComponent);
      return this;
    }


    public ChangePwdComponent build() {
      f.l.p.a(changePwdModule, ChangePwdModule.class);
      f.l.p.a(sendCaptchaModule, SendCaptchaModule.class);
      f.l.p.a(validateParamsModule, ValidateParamsModule.class);
      f.l.p.a(appComponent, a_2.class);
      return new ChangePwdComponentImpl(changePwdModule, sendCaptchaModule, validateParamsModule, appComponent);
    }
  }

  private static class AppManagerProvider implements Provider<f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return f.l.p.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as com.jess.arms.c.e.c_2 and read from appComponent.h() on each get().
   */
  private static class ExtraProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final a_2 appComponent;

    ExtraProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return f.l.p.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return f.l.p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return f.l.p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return f.l.p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<k_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      return f.l.p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
