/*
 * Builds the object graph for the login screen and hands its two presenters to LoginActivity. The
 * Builder collects three modules and the app-wide component, the private constructor runs
 * initialize to wire every provider in dependency order, and inject pulls the finished presenters.
 * Shared objects (repository manager, Gson, Application) are read from AppComponent through small
 * adapter providers. Each model, view and presenter is wrapped in DoubleCheck, so one component
 * creates it once and reuses it. Calls must go builder(), then the four setters, then build(),
 * then inject(activity).
 */
package com.xm98.account.component;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.account.contract.PwdLoginContract;
import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.account.contract.ValidateParamsContract;
import com.xm98.account.di.module.AgreementViewFactory;
import com.xm98.account.di.module.PwdLoginModelProvider;
import com.xm98.account.di.module.PwdLoginModule;
import com.xm98.account.di.module.PwdLoginViewProvider;
import com.xm98.account.di.module.ThirdLoginModelProvider;
import com.xm98.account.di.module.ThirdLoginModule;
import com.xm98.account.di.module.ThirdLoginViewProvider;
import com.xm98.account.di.module.ValidateParamsFactory;
import com.xm98.account.di.module.ValidateParamsModule;
import com.xm98.account.model.PwdLoginModel;
import com.xm98.account.model.PwdLoginModelFactory;
import com.xm98.account.model.ThirdLoginModel;
import com.xm98.account.model.ThirdLoginModelFactory;
import com.xm98.account.model.ValidateParamsModel;
import com.xm98.account.model.ValidateParamsModelFactory;
import com.xm98.account.presenter.PwdLoginPresenter;
import com.xm98.account.presenter.PwdLoginPresenterFactory;
import com.xm98.account.presenter.ThirdLoginPresenter;
import com.xm98.account.presenter.ThirdLoginPresenterFactory;
import com.xm98.account.presenter.ValidateParamsPresenter;
import com.xm98.account.presenter.ValidateParamsPresenterFactory;
import com.xm98.account.ui.activity.LoginActivity;
import com.xm98.account.ui.activity.LoginActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Every Provider field below is assigned exactly once in initialize and is read only inside this
   * class, so none is null once the constructor returns.
   */
  private Provider<PwdLoginModel> pwdLoginModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PwdLoginContract.Model> pwdLoginContractModelProvider;

  private Provider<PwdLoginContract.PwdLoginView> pwdLoginViewProvider;

  private Provider<ValidateParamsModel> validateParamsModelProvider;

  private Provider<ValidateParamsContract.Model> validateParamsModelContractProvider;

  private Provider<ValidateParamsContract.ValidateParamsView> validateParamsViewProvider;

  /**
   * Only consumed as an input to the password-login presenter; no member-injection step here reads
   * it directly.
   */
  private Provider<ValidateParamsPresenter> validateParamsPresenterProvider;

  private Provider<PwdLoginPresenter> pwdLoginPresenterProvider;

  private Provider<ThirdLoginModel> thirdLoginModelProvider;

  private Provider<ThirdLoginContract.Model> thirdLoginContractModelProvider;

  private Provider<ThirdLoginContract.ThirdLoginView> thirdLoginViewProvider;

  private Provider<ThirdLoginPresenter> thirdLoginPresenterProvider;

  /**
   * Private, so the only path in is Builder.build, which has already checked that all four
   * arguments are non-null.
   */
  private DaggerLoginComponent(PwdLoginModule pwdLoginModuleParam,
      ValidateParamsModule validateParamsModuleParam,
      ThirdLoginModule thirdLoginModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(pwdLoginModuleParam, validateParamsModuleParam, thirdLoginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PwdLoginModule pwdLoginModuleParam,
      final ValidateParamsModule validateParamsModuleParam,
      final ThirdLoginModule thirdLoginModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    // The three app-level providers are created first because every model factory below takes them
    // as arguments.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider builds the instance on the first get() and returns that same cached
    // instance on every later call, with locking so concurrent callers share it.
    this.pwdLoginModelProvider = DoubleCheck.provider(PwdLoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-typed model is taken from the concrete model provider above, and both are
    // cached, so PwdLoginContract.Model and PwdLoginModel resolve to the same object.
    this.pwdLoginContractModelProvider = DoubleCheck.provider(PwdLoginModelProvider.create(pwdLoginModuleParam, pwdLoginModelProvider));
    this.pwdLoginViewProvider = DoubleCheck.provider(PwdLoginViewProvider.create(pwdLoginModuleParam));
    this.validateParamsModelProvider = DoubleCheck.provider(ValidateParamsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.validateParamsModelContractProvider = DoubleCheck.provider(ValidateParamsFactory.create(validateParamsModuleParam, validateParamsModelProvider));
    this.validateParamsViewProvider = DoubleCheck.provider(AgreementViewFactory.create(validateParamsModuleParam));
    // Must be assigned before the next line, because PwdLoginPresenterFactory.create captures the
    // provider reference at that moment; reordering would hand it a null field.
    this.validateParamsPresenterProvider = DoubleCheck.provider(ValidateParamsPresenterFactory.create(validateParamsModelContractProvider, validateParamsViewProvider));
    this.pwdLoginPresenterProvider = DoubleCheck.provider(PwdLoginPresenterFactory.create(pwdLoginContractModelProvider, pwdLoginViewProvider, validateParamsPresenterProvider));
    // The third-party login chain shares only the three app-level providers with the password
    // chain; its model, view and presenter are separate objects.
    this.thirdLoginModelProvider = DoubleCheck.provider(ThirdLoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.thirdLoginContractModelProvider = DoubleCheck.provider(ThirdLoginModelProvider.create(thirdLoginModuleParam, thirdLoginModelProvider));
    this.thirdLoginViewProvider = DoubleCheck.provider(ThirdLoginViewProvider.create(thirdLoginModuleParam));
    this.thirdLoginPresenterProvider = DoubleCheck.provider(ThirdLoginPresenterFactory.create(thirdLoginContractModelProvider, thirdLoginViewProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * The first get() on each presenter provider builds its whole chain of model, view and
   * presenter; calling inject again on the same component sets the same cached presenters.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The password-login presenter goes into the presenter slot declared by the base activity, and
    // the third-party presenter goes into the activity's own slot.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, pwdLoginPresenterProvider.get());
    LoginActivityMembersInjector.injectMThirdPresenter(instance, thirdLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and build throws
   * IllegalStateException if any of the four values was never set; calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private PwdLoginModule pwdLoginModule;

    private ValidateParamsModule validateParamsModule;

    private ThirdLoginModule thirdLoginModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(pwdLoginModule, PwdLoginModule.class);
      Preconditions.checkBuilderRequirement(validateParamsModule, ValidateParamsModule.class);
      Preconditions.checkBuilderRequirement(thirdLoginModule, ThirdLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerLoginComponent(pwdLoginModule, validateParamsModule, thirdLoginModule, appComponent);
    }

    public Builder pwdLoginModule(PwdLoginModule pwdLoginModule) {
      this.pwdLoginModule = Preconditions.checkNotNull(pwdLoginModule);
      return this;
    }

    public Builder validateParamsModule(ValidateParamsModule validateParamsModule) {
      this.validateParamsModule = Preconditions.checkNotNull(validateParamsModule);
      return this;
    }

    public Builder thirdLoginModule(ThirdLoginModule thirdLoginModule) {
      this.thirdLoginModule = Preconditions.checkNotNull(thirdLoginModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Does not cache: each get() asks AppComponent again and throws NullPointerException with the
   * message if it returns null; caching comes from the DoubleCheck wrappers around the consumers.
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
   * Same pass-through pattern as GsonProvider, here for the Application object; a null result
   * throws instead of reaching a model.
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
   * Forwards to AppComponent on every call; the three model factories receive this provider, not a
   * fixed repository manager.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
