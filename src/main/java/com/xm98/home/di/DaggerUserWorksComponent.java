package com.xm98.home.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.c_2;
import com.jess.arms.d.k_2;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.HomeContract;
import com.xm98.home.di2.UserWorksActivityApiFactory;
import com.xm98.home.di2.UserWorksActivityModule;
import com.xm98.home.di.module.UserWorksActivityPresenterFactory;
import com.xm98.home.model.UserWorksActivityModel;
import com.xm98.home.model.UserWorksActivityModel_Factory;
import com.xm98.home.presenter.UserWorksActivityPresenter;
import com.xm98.home.ui.activity.CircleWorksActivity;
import com.xm98.home.ui.activity.SingleWorksActivity;
import com.xm98.home.ui.activity.UserWorksActivity;

import javax.inject.Provider;

import f.l.f_2;
import f.l.p;

/**
 * <p>作品页面依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerUserWorksComponent implements WorksActivitiesComponent {
  private Provider<k_2> repositoryManager;

  private Provider<UserWorksActivityModel> userWorksActivityModel;

  private Provider<HomeContract.HomeModel2> userWorksContractModel;

  private Provider<HomeContract.HomeView> userWorksContractView;

  private Provider<UserWorksActivityPresenter> userWorksActivityPresenter;

  private DaggerUserWorksComponent(UserWorksActivityModule userWorksActivityModuleParam,
      a_2 appComponentParam) {

    // All providers are wired once here, and all three inject methods read from them.
    initialize(userWorksActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UserWorksActivityModule userWorksActivityModuleParam,
      final a_2 appComponentParam) {

    // Order matters. Each create call captures the field as it is at that moment, so the
    // repository manager, model, contract model and view must precede the presenter.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.userWorksActivityModel = f_2.b(UserWorksActivityModel_Factory.create(repositoryManager));

    this.userWorksContractModel = f_2.b(UserWorksActivityPresenterFactory.create(userWorksActivityModuleParam, userWorksActivityModel));

    this.userWorksContractView = f_2.b(UserWorksActivityApiFactory.create(userWorksActivityModuleParam));

    // The fully qualified name avoids a clash with the imported module-level
    // UserWorksActivityPresenterFactory.
    this.userWorksActivityPresenter = f_2.b(com.xm98.home.presenter.UserWorksActivityPresenterFactory.create(userWorksContractModel, userWorksContractView));

  }

  private UserWorksActivity injectUserWorksActivity(UserWorksActivity instance) {
    // UserWorksActivity, SingleWorksActivity and CircleWorksActivity all take their presenter from
    // this same userWorksActivityPresenter provider.
    c_2.a(instance, userWorksActivityPresenter.get());
    BaseKtActivityInjector.a(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(UserWorksActivity activity) {
    injectUserWorksActivity(activity);

  }

  private SingleWorksActivity injectSingleWorksActivity(SingleWorksActivity instance) {
    // SingleWorksActivity gets the same UserWorksActivityPresenter type as UserWorksActivity.
    c_2.a(instance, userWorksActivityPresenter.get());
    BaseKtActivityInjector.a(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(SingleWorksActivity activity) {
    injectSingleWorksActivity(activity);

  }

  private CircleWorksActivity injectCircleWorksActivity(CircleWorksActivity instance) {
    // CircleWorksActivity also shares the userWorksActivityPresenter provider.
    c_2.a(instance, userWorksActivityPresenter.get());
    BaseKtActivityInjector.a(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(CircleWorksActivity activity) {
    injectCircleWorksActivity(activity);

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
    private UserWorksActivityModule userWorksActivityModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder userWorksActivityModule(UserWorksActivityModule userWorksActivityModule) {
      this.userWorksActivityModule = p.a(userWorksActivityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonModule(DownloadModule commonModule) {
      // The argument is only passed to p.a and then dropped. build neither stores nor checks a
      // DownloadModule, so calling this changes nothing in the component.
      p.a(commonModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = p.a(appComponent);
      return this;
    }

    /**
     * Only the user-works module and the app component are required. commonModule may be left
     * unset.
     */
    public WorksActivitiesComponent build() {
      p.a(userWorksActivityModule, UserWorksActivityModule.class);
      p.a(appComponent, a_2.class);
      return new DaggerUserWorksComponent(userWorksActivityModule, appComponent);
    }
  }
}
