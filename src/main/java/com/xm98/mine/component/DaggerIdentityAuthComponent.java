/*
 * Builds the object graph that gives an IdentityAuthActivity its presenter. The Builder collects
 * an IdentityAuthModule and an AppComponent, and the private constructor runs initialize once to
 * chain the providers. inject then pulls the presenter through that chain. Repository manager,
 * Gson and Application are read from the AppComponent on each request. The model, contract model,
 * view and presenter are each wrapped in DoubleCheck, so one component instance builds each at
 * most once, and nothing is built until the first inject asks for the presenter.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.AccountSecurityContract;
import com.xm98.mine.di.module.IdentityAuthModule;
import com.xm98.mine.di.module.IdentityAuthViewFactory2;
import com.xm98.mine.model.IdentityAuthModel;
import com.xm98.mine.model.IdentityAuthModelFactory;
import com.xm98.mine.presenter.IdentityAuthPresenter;
import com.xm98.mine.ui.activity.IdentityAuthActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the identity authentication screen: app-level singletons come from the AppComponent component, and
 * screen objects come from IdentityAuthModule.
 */
public final class DaggerIdentityAuthComponent implements IdentityAuthComponent {
  /**
   * Adapts appComponent.repositoryManager() into a Provider; nothing is cached here, so each get
   * asks the AppComponent again.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Cached model built from the three app-level providers, and shared by every binding inside this
   * component that reads it.
   */
  private Provider<IdentityAuthModel> identityAuthModel;

  private Provider<AccountSecurityContract.AccountSecurityModel> identityAuthContractModel;

  private Provider<AccountSecurityContract.AccountSecurityView> identityAuthContractView;

  private Provider<IdentityAuthPresenter> identityAuthPresenter;

  private DaggerIdentityAuthComponent(IdentityAuthModule identityAuthModuleParam, AppComponent appComponentParam) {

    initialize(identityAuthModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they are at that moment. A
   * field must be assigned before any factory that reads it, or that factory would hold null and
   * fail on its first get.
   */
  private void initialize(final IdentityAuthModule identityAuthModuleParam, final AppComponent appComponentParam) {
    this.appManager = new AppManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.identityAuthModel =
        DoubleCheck.provider(IdentityAuthModelFactory.create(appManager, gson, application));
    // Turns the cached IdentityAuthModel into the AccountSecurityModel contract type through the
    // module, so both share one model instance.
    this.identityAuthContractModel =
        DoubleCheck.provider(com.xm98.mine.di.module.IdentityAuthPresenterFactory.create(identityAuthModuleParam, identityAuthModel));
    this.identityAuthContractView =
        DoubleCheck.provider(IdentityAuthViewFactory2.create(identityAuthModuleParam));
    // Sits at the top of the chain: its first get builds the contract model and view beneath it,
    // and later injections reuse the same presenter.
    this.identityAuthPresenter =
        DoubleCheck.provider(com.xm98.mine.presenter.IdentityAuthPresenterFactory.create(identityAuthContractModel, identityAuthContractView));
  }

  /**
   * BaseActivity_MembersInjector.a stores the presenter on the activity; each call to inject hands over the same cached
   * presenter.
   */
  private IdentityAuthActivity injectIdentityAuthActivity(IdentityAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, identityAuthPresenter.get());
    return instance;
  }

  @Override
  public void inject(IdentityAuthActivity activity) {
    injectIdentityAuthActivity(activity);
  }

  public static final class Builder {
    private IdentityAuthModule identityAuthModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either the module or the app component was never set; each
     * successful call returns a new component with its own caches.
     */
    public IdentityAuthComponent build() {
      Preconditions.checkBuilderRequirement(identityAuthModule, IdentityAuthModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdentityAuthComponent(identityAuthModule, appComponent);
    }

    public Builder identityAuthModule(IdentityAuthModule identityAuthModule) {
      // Rejects null at once with a NullPointerException, so a null passed here never reaches
      // build.
      this.identityAuthModule = Preconditions.checkNotNull(identityAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // instead of passing null into the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
