/*
 * Supplies a HomeFragment with a HomePresenter and a DummyInjectField, built from an AppComponent
 * and an ApiModule. initialize chains the providers: repository manager to HomeModel, then through
 * the module to the contract model, with the view also taken from the module, and both feed
 * HomePresenterFactory. Every link except the repository manager is wrapped in
 * DoubleCheck.provider. Because the presenter provider is cached as well, all fragments injected
 * through one component instance share a single presenter.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.HomeContract;
import com.xm98.home.di2.ApiModule;
import com.xm98.home.di2.ApiServiceFactory;
import com.xm98.home.di2.HomeRepositoryFactory;
import com.xm98.home.model.HomeModel;
import com.xm98.home.model.HomeModel_Factory;
import com.xm98.home.presenter.HomePresenter;
import com.xm98.home.presenter.HomePresenterFactory;
import com.xm98.home.ui.fragment.HomeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * <p>首页依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerHomeComponent implements HomeFragmentComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<HomeModel> homeModel;

  private Provider<HomeContract.HomeModel2> homeContractModel;

  private Provider<HomeContract.HomeView> homeContractView;

  private Provider<HomePresenter> homePresenter;

  // The constructor is private; instances come only from Builder.build after both inputs have been
  // checked.
  private DaggerHomeComponent(ApiModule homeModuleParam, AppComponent appComponentParam) {

    initialize(homeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignments must keep this order because each create call captures the provider objects
  // the fields hold at that moment. Moving a line above the one that sets its input would pass a
  // null provider into the factory.
  private void initialize(final ApiModule homeModuleParam, final AppComponent appComponentParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.homeModel = DoubleCheck.provider(HomeModel_Factory.create(repositoryManager));

    this.homeContractModel = DoubleCheck.provider(HomeRepositoryFactory.create(homeModuleParam, homeModel));

    this.homeContractView = DoubleCheck.provider(ApiServiceFactory.create(homeModuleParam));

    // The first call to homePresenter.get builds the presenter from the cached model and view, and
    // later calls return that same object.
    this.homePresenter = DoubleCheck.provider(HomePresenterFactory.create(homeContractModel, homeContractView));

  }

  private HomeFragment injectFragment(HomeFragment instance) {
    // Every HomeFragment injected by this component receives the presenter obtained from the same
    // DoubleCheck.b-wrapped provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenter.get());
    // A new DummyInjectField is made for each injection, so unlike the presenter it is never
    // shared between fragments.
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);

  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ApiModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(ApiModule homeModule) {
      // Rejects null immediately with a NullPointerException instead of deferring the failure to
      // build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must have been set before build. Each one is passed
     * through Preconditions.a together with its class.
     */
    public HomeFragmentComponent build() {
      // Skipping either setter makes build throw IllegalStateException naming the missing class,
      // so the module and AppComponent used by initialize are never null.
      Preconditions.checkBuilderRequirement(homeModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }
}
