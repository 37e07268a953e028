/*
 * Builds the object graph that injects a DressFragment's presenter. The repository manager and
 * error handler are read from the AppComponent through small providers. The DressModel, the
 * module's model and view bindings and the DressPresenter are each wrapped in DoubleCheck, so one
 * component instance builds each of them at most once, on first use. Construction goes only
 * through Builder, which requires both a DressModule and an AppComponent.
 */
package com.xm98.mine.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.Dress;
import com.xm98.mine.contract.DressListContract;
import com.xm98.mine.di.module.DressModule;
import com.xm98.mine.model.DressModel;
import com.xm98.mine.model.DressModelFactory;
import com.xm98.mine.presenter.DressPresenter;
import com.xm98.mine.presenter.DressPresenterFactory;
import com.xm98.mine.ui.fragment.DressFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a DressFragment; the model and the view both come from the given DressModule.
 */
public final class DaggerDressComponent implements DressComponent {
  /**
   * Not cached, so each get() queries the AppComponent again, but the cached dressModel asks it
   * only once.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<DressModel> dressModel;

  /**
   * Despite its name, this holds the module's DressListModel binding, and adapterDataProvider
   * holds the DressListView binding.
   */
  private Provider<DressListContract.DressListModel> adapterProvider;

  private Provider<DressListContract.DressListView<Dress>> adapterDataProvider;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<DressPresenter> dressPresenter;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is shared across injections through one component instance because of
   * DoubleCheck.
   */
  private DressFragment injectFragment(DressFragment instance) {
    // The first get() builds the presenter, which in turn pulls in the model binding, view
    // binding, DressModel and repository manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, dressPresenter.get());
    return instance;
  }

  private DaggerDressComponent(DressModule dressModuleParam, AppComponent appComponentParam) {

    // Private, so only Builder.build calls it, after both arguments have passed its checks.
    initialize(dressModuleParam, appComponentParam);
  }

  /**
   * Assignment order follows dependencies: dressModel needs repositoryManager, and the presenter
   * needs the two adapter providers and rxErrorHandler.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DressModule dressModuleParam, final AppComponent appComponentParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.dressModel = DoubleCheck.provider(DressModelFactory.create(repositoryManager));
    // Wraps the cached DressModel, so the module's binding is also made once per component.
    this.adapterProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideDressPresenterFactory.create(dressModuleParam, dressModel));
    // Depends only on the module, so the view is created without touching the AppComponent.
    this.adapterDataProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideDressViewFactory.create(dressModuleParam));
    // Left uncached; every get() asks the AppComponent again.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // The three providers are positional and must stay in this order to match
    // DressPresenterFactory.create.
    this.dressPresenter = DoubleCheck.provider(DressPresenterFactory.create(adapterProvider, adapterDataProvider, rxErrorHandler));
  }

  @Override
  public void inject(DressFragment fragment) {
    injectFragment(fragment);
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the AppComponent yields null, and does so
      // when get() is called, not at build time.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Fetched afresh on every call, and a null result throws the same way as the repository
      // manager does.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private DressModule dressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dressModule(DressModule dressModule) {
      // Null is refused here with NullPointerException, and calling this again replaces the
      // earlier module.
      this.dressModule = Preconditions.checkNotNull(dressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if dressModule or appComponent was never supplied.
     */
    public DressComponent build() {
      Preconditions.checkBuilderRequirement(dressModule, DressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDressComponent(dressModule, appComponent);
    }
  }
}
