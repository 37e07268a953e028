package com.xm98.home.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.e_2;
import com.jess.arms.d.k_2;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.CircleSummaryContract;
import com.xm98.home.di2.ApiModule;
import com.xm98.home.di2.ApiServiceFactory;
import com.xm98.home.di2.HomeRepositoryFactory;
import com.xm98.home.model.HomeModel;
import com.xm98.home.model.HomeModel_Factory;
import com.xm98.home.presenter.HomePresenter;
import com.xm98.home.presenter.HomePresenterFactory;
import com.xm98.home.ui.fragment.HomeFragment;

import javax.inject.Provider;

import f.l.f_2;
import f.l.p;

/**
 * <p>首页依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerHomeComponent implements HomeFragmentComponent {
  private Provider<k_2> repositoryManager;

  private Provider<HomeModel> homeModel;

  private Provider<CircleSummaryContract.CircleSummaryModel> homeContractModel;

  private Provider<CircleSummaryContract.CircleSummaryView> homeContractView;

  private Provider<HomePresenter> homePresenter;

  private DaggerHomeComponent(ApiModule homeModuleParam, a_2 appComponentParam) {

    // The component is immutable after construction. Every provider is created here and never
    // reassigned.
    initialize(homeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApiModule homeModuleParam, final a_2 appComponentParam) {

    // Assignment order follows the dependency chain: repository manager, then model, then contract
    // model and view, then presenter. Each create call captures the field as it is at that point.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.homeModel = f_2.b(HomeModel_Factory.create(repositoryManager));

    this.homeContractModel = f_2.b(HomeRepositoryFactory.create(homeModuleParam, homeModel));

    this.homeContractView = f_2.b(ApiServiceFactory.create(homeModuleParam));

    // The presenter is built from the contract model and view providers, not from the raw
    // HomeModel, so both must already be assigned.
    this.homePresenter = f_2.b(HomePresenterFactory.create(homeContractModel, homeContractView));

  }

  private HomeFragment injectFragment(HomeFragment instance) {
    // Every HomeFragment injected by this component receives the presenter obtained from the same
    // f_2.b-wrapped provider.
    e_2.a(instance, homePresenter.get());
    // A fresh DummyInjectField is passed on each injection. Nothing is shared through it.
    BaseKtFragmentInjector.a(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);

  }

  private static class RepositoryManagerProvider implements Provider<k_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      return p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ApiModule homeModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder homeModule(ApiModule homeModule) {
      this.homeModule = p.a(homeModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = p.a(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must have been set before build. Each one is passed
     * through p.a together with its class.
     */
    public HomeFragmentComponent build() {
      p.a(homeModule, ApiModule.class);
      p.a(appComponent, a_2.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }
}
