/*
 * Builds the exchange-center object graph and writes its presenter into ExchangeCenterActivity.
 * The builder takes an ExchangeCenterModule and an AppComponent. initialize chains a
 * repository-manager delegate into a cached model, then into the module's WalletModel and
 * WalletView, and finally into a cached presenter built from those two. Every cached object is
 * created lazily on the first inject and lives as long as this component instance.
 */
package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.WalletContract;
import com.xm98.mine.di.module.ExchangeCenterFactory;
import com.xm98.mine.di.module.ExchangeCenterModule;
import com.xm98.mine.di.module.ExchangeViewFactory;
import com.xm98.mine.model.ExchangeCenterModel;
import com.xm98.mine.model.ExchangeCenterModelFactory;
import com.xm98.mine.presenter.ExchangeCenterPresenter;
import com.xm98.mine.presenter.ExchangeCenterPresenterFactory;
import com.xm98.mine.ui.activity.ExchangeCenterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects the presenter into {@link ExchangeCenterActivity}.
 */
public final class ExchangeCenterComponentImpl implements ExchangeCenterActivityComponent {

  private Provider<IRepositoryManager> serviceProvider;

  private Provider<ExchangeCenterModel> exchangeCenterModel;

  /**
   * Holds the WalletModel that the module makes from the cached ExchangeCenterModel.
   */
  private Provider<WalletContract.WalletModel> contractViewProvider;

  /**
   * Holds the WalletView that the module supplies on its own.
   */
  private Provider<WalletContract.WalletView> contractDataProvider;

  private Provider<ExchangeCenterPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds and caches the presenter; later activities injected by this component
   * get that same instance.
   */
  private ExchangeCenterActivity injectActivity(ExchangeCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private ExchangeCenterComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Only the IRepositoryManager from appComponent is used here. The model takes just serviceProvider.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.exchangeCenterModel = DoubleCheck.provider(ExchangeCenterModelFactory.create(serviceProvider));
    this.contractViewProvider = DoubleCheck.provider(ExchangeCenterFactory.create(builder.exchangeCenterModule, exchangeCenterModel));
    this.contractDataProvider = DoubleCheck.provider(ExchangeViewFactory.create(builder.exchangeCenterModule));
    // The presenter takes only the two contract providers, so the AppComponent is used only while
    // building the model.
    this.presenterProvider = DoubleCheck.provider(ExchangeCenterPresenterFactory.create(contractViewProvider, contractDataProvider));
  }

  @Override
  public void inject(ExchangeCenterActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private ExchangeCenterModule exchangeCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the module used by both contract factories; a later call replaces it.
     */
    public Builder exchangeCenterModule(ExchangeCenterModule exchangeCenterModule) {
      this.exchangeCenterModule = Preconditions.checkNotNull(exchangeCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; a null argument was already
     * rejected by the setters.
     */
    public ExchangeCenterActivityComponent build() {
      Preconditions.checkBuilderRequirement(exchangeCenterModule, ExchangeCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExchangeCenterComponentImpl(this);
    }
  }

  /**
   * Delegates to appComponent.repositoryManager() on every get(). A null result throws NullPointerException.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }


    private final AppComponent appComponent;


    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
