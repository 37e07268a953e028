/*
 * Wires the ban list screen by building a BanListPresenter and a HostOperatePresenter and setting
 * both on a BanListActivity. Its inputs are a BanListModule, a HostOperateModule and an
 * AppComponent. initialize chains providers: the repository manager feeds BanListModel, the model
 * feeds the RankContract.Model, and that model, the module's RankView and the error handler feed
 * the presenter, each created once per component. The host-operate side is not cached: every
 * inject call asks the factories again for a HostOperateModel and a HostOperatePresenter and sets
 * their remaining members after construction.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.RankContract;
import com.xm98.chatroom.contract.RoomPayContract;
import com.xm98.chatroom.di.BanListFactory;
import com.xm98.chatroom.di.BanListModule;
import com.xm98.chatroom.di.BanListRepositoryFactory;
import com.xm98.chatroom.di.HostOperateFactory2;
import com.xm98.chatroom.di.HostOperateModule;
import com.xm98.chatroom.di.HostOperateViewFactory;
import com.xm98.chatroom.model.BanListModel;
import com.xm98.chatroom.model.BanListModelFactory;
import com.xm98.chatroom.model.HostOperateModel;
import com.xm98.chatroom.model.HostOperateModelFactory;
import com.xm98.chatroom.model.HostOperateModelMembersInjector;
import com.xm98.chatroom.presenter.BanListPresenter;
import com.xm98.chatroom.presenter.BanListPresenterFactory;
import com.xm98.chatroom.presenter.HostOperatePresenter;
import com.xm98.chatroom.presenter.HostOperatePresenterFactory;
import com.xm98.chatroom.presenter.HostOperatePresenterInjector;
import com.xm98.chatroom.ui.activity.BanListActivity;
import com.xm98.chatroom.ui.activity.BanListActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BanListComponentImpl implements BanListComponent {
  /**
   * Kept as a field because hostOperateModel and injectHostOperatePresenter read the repository
   * manager, Gson, application, error handler and app manager from it on every inject, long after
   * initialize has returned.
   */
  private final AppComponent appComponent;

  /**
   * Held for the same reason: hostOperateDataSource and hostOperatePresenter pass it to the module
   * factories on each inject to get the data source and the view.
   */
  private final HostOperateModule hostOperateModule;

  /**
   * Supplies the AppComponent's repository manager and feeds only banListModelProvider2; it caches
   * nothing itself.
   */
  private Provider<IRepositoryManager> cacheProvider;

  /**
   * Wrapped in DoubleCheck, so one BanListModel is made on first use and reused for the life of
   * this component.
   */
  private Provider<BanListModel> banListModelProvider2;

  private Provider<RankContract.Model> banListDataProvider;

  private Provider<RankContract.RankView> banListContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Top of the cached chain: its first get builds model, data source and view, then the presenter,
   * and later gets return that same presenter.
   */
  private Provider<BanListPresenter> banListPresenterProvider;

  private BanListComponentImpl(BanListModule banListModuleParam,
      HostOperateModule dataModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    this.hostOperateModule = dataModuleParam;
    // Runs after both fields are assigned; the providers it creates capture the parameters
    // directly.
    initialize(banListModuleParam, dataModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the repository manager to the model factory, then adds Gson and the application through
   * the members injector. A null from any AppComponent method throws NullPointerException with the
   * quoted message.
   */
  private HostOperateModel hostOperateModel() {
    return injectHostOperateModel(
        HostOperateModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Combines the data source from hostOperateDataSource with the view the module provides, then
   * injectHostOperatePresenter adds error handler, application and app manager; nothing here
   * stores the result.
   */
  private HostOperatePresenter hostOperatePresenter() {
    return injectHostOperatePresenter(HostOperatePresenterFactory.newInstance(hostOperateDataSource(), HostOperateViewFactory.provideHostOperateView(hostOperateModule)));
  }

  /**
   * Lets the module turn a freshly built HostOperateModel into the RoomPayContract.Model the
   * presenter needs.
   */
  private RoomPayContract.Model hostOperateDataSource() {
    return HostOperateFactory2.provideHostOperateModel(hostOperateModule, hostOperateModel());
  }

  /**
   * Each provider is assigned after the providers it receives, because the factories take them as
   * arguments; no model or presenter is built here, DoubleCheck defers that to the first get.
   */
  private void initialize(final BanListModule banListModuleParam,
      final HostOperateModule dataModuleParam, final AppComponent appComponentParam) {
    this.cacheProvider = new com_xm98_core_di_component_AppComponent_cache(appComponentParam);
    this.banListModelProvider2 =
        DoubleCheck.provider(BanListModelFactory.create(cacheProvider));
    this.banListDataProvider =
        DoubleCheck.provider(
            BanListFactory.create(banListModuleParam, banListModelProvider2));
    this.banListContractProvider =
        DoubleCheck.provider(
            BanListRepositoryFactory.create(banListModuleParam));
    this.rxErrorHandlerProvider =
        new com_xm98_core_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.banListPresenterProvider =
        DoubleCheck.provider(
            BanListPresenterFactory.create(
                banListDataProvider, banListContractProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(BanListActivity activity) {
    injectBanListActivity(activity);
  }

  private BanListActivity injectBanListActivity(BanListActivity instance) {
    // Resolving the cached presenter first triggers the ban list chain; the host presenter below
    // is built separately for this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, banListPresenterProvider.get());
    BanListActivity_MembersInjector.injectMHostPresenter(instance, hostOperatePresenter());
    return instance;
  }

  /**
   * Sets the members the factory call does not take, so the model is complete before
   * HostOperateFactory2 wraps it.
   */
  private HostOperateModel injectHostOperateModel(HostOperateModel instance) {
    HostOperateModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    HostOperateModelMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HostOperatePresenter injectHostOperatePresenter(HostOperatePresenter instance) {
    HostOperatePresenterInjector.setErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HostOperatePresenterInjector.setApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    HostOperatePresenterInjector.setAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException, and a repeated call replaces the
   * earlier value.
   */
  public static final class Builder {
    private BanListModule banListModule;

    private HostOperateModule hostOperateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder banListModule(BanListModule banListModule) {
      this.banListModule = Preconditions.checkNotNull(banListModule);
      return this;
    }

    public Builder dataModule(HostOperateModule dataModule) {
      this.hostOperateModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing value throws IllegalStateException, checked in the order banListModule,
     * hostOperateModule, appComponent.
     */
    public BanListComponent build() {
      Preconditions.checkBuilderRequirement(banListModule, BanListModule.class);
      Preconditions.checkBuilderRequirement(hostOperateModule, HostOperateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BanListComponentImpl(banListModule, hostOperateModule, appComponent);
    }
  }

  /**
   * Adapts rxErrorHandler() to a Provider, calling the AppComponent again on every get and
   * rejecting a null result.
   */
  private static class com_xm98_core_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for repositoryManager(); it backs cacheProvider.
   */
  private static class com_xm98_core_di_component_AppComponent_cache implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_xm98_core_di_component_AppComponent_cache(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
