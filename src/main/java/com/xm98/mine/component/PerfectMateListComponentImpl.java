/*
 * Builds the graph that injects a PerfectMateListActivity with its list presenter and a
 * DummyInjectField. initialize() wires one chain: the repository manager feeds the
 * PerfectMateListModel, and the module plus that model feed the UserListModel. The module also
 * supplies a User-typed view. The UserListModel and the view feed the presenter, with the
 * RxErrorHandler forwarded from AppComponent as its third input. inject() reads the scoped
 * presenter, then sets a newly constructed DummyInjectField through BaseKtListActivityInjector.
 */
package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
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
  private Provider<IRepositoryManager> imageLoaderProvider;

  /**
   * Scoped model, created once from the repository manager on the first get().
   */
  private Provider<PerfectMateListModel> perfectMateListModelProvider;

  /**
   * Scoped UserListModel built from the module and the scoped model; it is the presenter's first
   * input.
   */
  private Provider<UserListContract.UserListModel> perfectMateListApiProvider;

  /**
   * Scoped view typed to User items, taken from the module alone.
   */
  private Provider<UserListContract.UserListView<User>> perfectMateListRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PerfectMateListPresenter> perfectMateListPresenterProvider;

  /**
   * Private, so build() is the only way in, and it runs only after both inputs are checked.
   */
  private PerfectMateListComponentImpl(PerfectMateListModule perfectMateListModuleParam, AppComponent appComponentParam) {

    initialize(perfectMateListModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, because each factory receives field values as they stand.
   * The presenter comes last, after the error handler it takes.
   */
  private void initialize(final PerfectMateListModule perfectMateListModuleParam,
      final AppComponent appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.perfectMateListModelProvider = dagger.internal.DoubleCheck.provider(PerfectMateListModelFactory.create(imageLoaderProvider));
    this.perfectMateListApiProvider = dagger.internal.DoubleCheck.provider(PerfectMateListPresenterFactory.create(perfectMateListModuleParam, perfectMateListModelProvider));
    this.perfectMateListRepositoryProvider = dagger.internal.DoubleCheck.provider(PerfectMateListViewFactory.create(perfectMateListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Three inputs in order: model, view, error handler. The result is scoped, so there is one
    // presenter per component.
    this.perfectMateListPresenterProvider = dagger.internal.DoubleCheck.provider(PerfectMateListPresenter_Factory.create(perfectMateListApiProvider, perfectMateListRepositoryProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PerfectMateListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the scoped presenter first, then the kt component field.
   */
  private PerfectMateListActivity injectActivity(PerfectMateListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, perfectMateListPresenterProvider.get());
    // A new DummyInjectField is constructed on each inject() call rather than cached, so two
    // injections pass two distinct instances.
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  /**
   * The module and the app component must both be set before build(); each is passed to dagger.internal.Preconditions.a
   * there.
   */
  public static final class Builder {
    private PerfectMateListModule perfectMateListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException immediately when given null; calling it again replaces the
     * stored module.
     */
    public Builder perfectMateListModule(PerfectMateListModule perfectMateListModule) {
      this.perfectMateListModule = dagger.internal.Preconditions.checkNotNull(perfectMateListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Uses checkBuilderRequirement, which throws an IllegalStateException naming the missing
     * class; each successful call yields a new component with its own cached instances.
     */
    public PerfectMateListActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(perfectMateListModule, PerfectMateListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PerfectMateListComponentImpl(perfectMateListModule, appComponent);
    }
  }

  /**
   * Resolves the error handler from appComponent.rxErrorHandler() on each get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // checkNotNull throws a NullPointerException with the given message on a null result, so
      // this provider never returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Resolves the image loader from appComponent.repositoryManager() on each get().
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The model factory is the only consumer; this forwarder itself caches nothing.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
