/*
 * Builds the presenter for a material search fragment and sets it on each fragment passed to
 * inject(). The AppComponent's repository manager feeds a cached MaterialSearchFragmentModel. The
 * module turns that model into a WorksSearchModel and also supplies a VoiceContent list view.
 * Together with the AppComponent's error handler, these go into one cached presenter. Builder
 * collects the module and AppComponent, and build() checks both before any provider is created.
 */
package com.xm98.creation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.VoiceContent;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.WorksSearchContract;
import com.xm98.creation.di.factory.MaterialSearchFragmentFactory;
import com.xm98.creation.di.factory.MaterialSearchFragmentModule;
import com.xm98.creation.di.factory.VoiceContentListFactory;
import com.xm98.creation.model.MaterialSearchFragmentModel;
import com.xm98.creation.model.MaterialSearchFragmentModelFactory;
import com.xm98.creation.presenter.MaterialSearchFragmentPresenter;
import com.xm98.creation.presenter.MaterialSearchFragmentPresenterFactory;
import com.xm98.creation.ui.fragment.MaterialSearchFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Injects {@link MaterialSearchFragment} with its presenter. */
public final class DaggerMaterialSearchFragmentComponent implements MaterialSearchFragmentComponent {
  /**
   * Despite its name, this supplies the IRepositoryManager read from the AppComponent, not the
   * model.
   */
  private Provider<IRepositoryManager> materialSearchFragmentModelProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the MaterialSearchFragmentModel, and every
   * later get() on this component returns that same object.
   */
  private Provider<MaterialSearchFragmentModel> materialSearchFragmentModelProvider2;

  /**
   * Supplies the WorksSearchModel, not a view, which the module makes from the cached model. It is
   * built once per component.
   */
  private Provider<WorksSearchContract.WorksSearchModel> viewProvider;

  /**
   * Supplies the VoiceContent list view from the module alone, also built once per component.
   */
  private Provider<WorksSearchContract.WorksSearchView<VoiceContent>> voiceContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MaterialSearchFragmentPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is set before the Kotlin component field. Because presenterProvider is cached,
   * two fragments injected through one component receive the same presenter.
   */
  private MaterialSearchFragment injectFragment(MaterialSearchFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  /**
   * Reached only from builder().build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerMaterialSearchFragmentComponent(
      MaterialSearchFragmentModule materialSearchFragmentModule, AppComponent appComponent) {
    initialize(materialSearchFragmentModule, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MaterialSearchFragmentModule materialSearchFragmentModule,
      final AppComponent appComponent) {
    // Does not itself keep a value. Every get() calls appComponent.repositoryManager() again.
    this.materialSearchFragmentModelProvider =
        new RepositoryManagerProvider(appComponent);
    // The steps run in dependency order. Each factory captures the provider fields assigned above
    // it, so moving an assignment above one it reads would pass null to that factory.
    this.materialSearchFragmentModelProvider2 =
        dagger.internal.DoubleCheck.provider(
            MaterialSearchFragmentModelFactory.create(materialSearchFragmentModelProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            MaterialSearchFragmentFactory.create(
                materialSearchFragmentModule, materialSearchFragmentModelProvider2));
    this.voiceContentViewProvider =
        dagger.internal.DoubleCheck.provider(
            VoiceContentListFactory.create(materialSearchFragmentModule));
    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again and throws
    // NullPointerException if it returns null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MaterialSearchFragmentPresenterFactory.create(
                viewProvider, voiceContentViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Does nothing beyond injectFragment; the returned instance is dropped.
   */
  @Override
  public void inject(MaterialSearchFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private MaterialSearchFragmentModule materialSearchFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The argument goes through dagger.internal.Preconditions.a before it is stored. build() checks the stored field
     * again, so skipping this setter is also caught there.
     */
    public Builder materialSearchFragmentModule(
        MaterialSearchFragmentModule materialSearchFragmentModule) {
      this.materialSearchFragmentModule =
          dagger.internal.Preconditions.checkNotNull(materialSearchFragmentModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException at once, so build() only ever sees an unset field,
     * never a null that was passed in.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing part makes checkBuilderRequirement throw IllegalStateException naming that class,
     * before any provider is built.
     */
    public MaterialSearchFragmentComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(materialSearchFragmentModule, MaterialSearchFragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaterialSearchFragmentComponent(
          materialSearchFragmentModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider. A null result throws
   * NullPointerException with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler(): a null from the AppComponent fails at get(), not at
   * construction.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
