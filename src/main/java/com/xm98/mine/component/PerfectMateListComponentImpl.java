package com.xm98.mine.component;

import com.jess.arms.b.a.a_2;
import com.jess.arms.d.k_2;
import com.xm98.common.bean.User;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.contract.UserListContract;
import com.xm98.mine.di.module.PerfectMateListModule;
import com.xm98.mine.di.module.PerfectMateListPresenterFactory;
import com.xm98.mine.di.module.PerfectMateListViewFactory;
import com.xm98.mine.model.PerfectMateListModel;
import com.xm98.mine.model.PerfectMateListModelFactory;
import com.xm98.mine.presenter.PerfectMateListPresenter;
import com.xm98.mine.presenter.PerfectMateListPresenter_Factory;
import com.xm98.mine.ui.activity.PerfectMateListActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Dagger component implementation that injects {@link PerfectMateListActivity}. */
public final class PerfectMateListComponentImpl implements PerfectMateListActivityComponent {
  private Provider<k_2> imageLoaderProvider;

  private Provider<PerfectMateListModel> perfectMateListModelProvider;

  private Provider<UserListContract.UserListModel> perfectMateListApiProvider;

  private Provider<UserListContract.UserListView<User>> perfectMateListRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PerfectMateListPresenter> perfectMateListPresenterProvider;

  private PerfectMateListComponentImpl(PerfectMateListModule perfectMateListModuleParam, a_2 appComponentParam) {

    initialize(perfectMateListModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each line reads only fields assigned above it. Reordering would hand a null provider to a
   * factory.
   */
  private void initialize(final PerfectMateListModule perfectMateListModuleParam,
      final a_2 appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The model depends on the image loader alone, so no Gson or Application provider is created
    // in this component.
    this.perfectMateListModelProvider = f.l.f_2.b(PerfectMateListModelFactory.create(imageLoaderProvider));
    this.perfectMateListApiProvider = f.l.f_2.b(PerfectMateListPresenterFactory.create(perfectMateListModuleParam, perfectMateListModelProvider));
    this.perfectMateListRepositoryProvider = f.l.f_2.b(PerfectMateListViewFactory.create(perfectMateListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter takes the model-side and view-side providers plus the error handler, and
    // nothing else.
    this.perfectMateListPresenterProvider = f.l.f_2.b(PerfectMateListPresenter_Factory.create(perfectMateListApiProvider, perfectMateListRepositoryProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PerfectMateListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Besides the presenter, the activity gets a new DummyInjectField on every inject call. Nothing
   * is cached in a field for it.
   */
  private PerfectMateListActivity injectActivity(PerfectMateListActivity instance) {
    com.jess.arms.base.c_2.a(instance, perfectMateListPresenterProvider.get());
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  /**
   * The module and the app component must both be set before build(); each is passed to f.l.p.a
   * there.
   */
  public static final class Builder {
    private PerfectMateListModule perfectMateListModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder perfectMateListModule(PerfectMateListModule perfectMateListModule) {
      this.perfectMateListModule = f.l.p.a(perfectMateListModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = f.l.p.a(appComponent);
      return this;
    }


    public PerfectMateListActivityComponent build() {
      f.l.p.a(perfectMateListModule, PerfectMateListModule.class);
      f.l.p.a(appComponent, a_2.class);
      return new PerfectMateListComponentImpl(perfectMateListModule, appComponent);
    }
  }

  /**
   * Resolves the error handler from appComponent.g() on each get().
   */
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

  /**
   * Resolves the image loader from appComponent.j() on each get().
   */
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
