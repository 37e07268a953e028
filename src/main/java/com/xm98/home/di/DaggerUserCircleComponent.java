package com.xm98.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.k_2;
import com.xm98.common.bean.CircleInfo;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.CircleSearchContract;
import com.xm98.home.di2.CircleInfoFactory;
import com.xm98.home.di2.UserCircleModule;
import com.xm98.home.di.module.UserCirclePresenterFactory;
import com.xm98.home.model.UserCircleModel;
import com.xm98.home.model.UserCircleModel_Factory;
import com.xm98.home.presenter.UserCirclePresenter;
import com.xm98.home.ui.activity.UserCircleListActivity;

import javax.inject.Provider;

import f.l.f_2;
import f.l.p;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>用户圈子列表依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerUserCircleComponent implements UserCircleListComponent {
  private Provider<k_2> repositoryManager;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<c_2> appManager;

  private Provider<com.jess.arms.d.f_2> imageLoader;

  private Provider<UserCircleModel> userCircleModel;

  private Provider<CircleSearchContract.CircleSearchModel> userCircleContractModel;

  private Provider<CircleSearchContract.CircleSearchView<CircleInfo>> userCircleContractView;

  private Provider<UserCirclePresenter> userCirclePresenter;

  private DaggerUserCircleComponent(UserCircleModule userCircleModuleParam,
      a_2 appComponentParam) {

    // All providers are wired once here. inject only reads them.
    initialize(userCircleModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UserCircleModule userCircleModuleParam,
      final a_2 appComponentParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // The model needs repositoryManager, gson and application, so those three are assigned first.
    this.userCircleModel = f_2.b(UserCircleModel_Factory.create(repositoryManager, gson, application));

    this.userCircleContractModel = f_2.b(UserCirclePresenterFactory.create(userCircleModuleParam, userCircleModel));

    // The view provider is typed as a CircleSearchView of CircleInfo, which is what the presenter
    // factory expects here.
    this.userCircleContractView = f_2.b(CircleInfoFactory.create(userCircleModuleParam));

    // rxErrorHandler, appManager and imageLoader are used only by the presenter. They are assigned
    // after the model chain but before line 716 captures them.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    // The same rxErrorHandler provider is passed twice, filling two separate parameters of the
    // presenter factory. The fully qualified name avoids a clash with the imported module-level
    // UserCirclePresenterFactory.
    this.userCirclePresenter = f_2.b(com.xm98.home.presenter.UserCirclePresenterFactory.create(userCircleContractModel, userCircleContractView, rxErrorHandler, rxErrorHandler, application, appManager, imageLoader));

  }

  private UserCircleListActivity injectActivity(UserCircleListActivity instance) {
    // The activity is injected through com.jess.arms.base.c_2, written out in full because c_2
    // from another package is imported.
    com.jess.arms.base.c_2.a(instance, userCirclePresenter.get());
    BaseKtListActivityInjector.a(instance, new DummyInjectField());

    return instance;
  }

  @Override
  public void inject(UserCircleListActivity activity) {
    injectActivity(activity);

  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<c_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      // appComponent.h() supplies the value for appManager. The message marks it as required to be
      // non-null.
      return p.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.d.f_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      // appComponent.a() supplies the value for imageLoader. The message marks it as required to
      // be non-null.
      return p.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // appComponent.g() supplies the RxErrorHandler. The message marks it as required to be
      // non-null.
      return p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UserCircleModule userCircleModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder userCircleModule(UserCircleModule userCircleModule) {
      this.userCircleModule = p.a(userCircleModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = p.a(appComponent);
      return this;
    }

    /**
     * Only the user-circle module and the app component are required. Both must be set before
     * build.
     */
    public UserCircleListComponent build() {
      p.a(userCircleModule, UserCircleModule.class);
      p.a(appComponent, a_2.class);
      return new DaggerUserCircleComponent(userCircleModule, appComponent);
    }
  }
}
