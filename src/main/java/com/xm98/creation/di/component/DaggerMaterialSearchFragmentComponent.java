package com.xm98.creation.di.component;

import com.jess.arms.b.a.a_2;
import com.jess.arms.d.k_2;
import com.xm98.common.bean.VoiceContent;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.WorksSearchContract;
import com.xm98.creation.di.factory.MaterialSearchFragmentFactory;
import com.xm98.creation.di.factory.MaterialSearchFragmentPresenter2;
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
   * Each field is assigned in initialize(), in dependency order, before any injection can read it.
   */
  private Provider<k_2> materialSearchFragmentModelProvider;

  private Provider<MaterialSearchFragmentModel> materialSearchFragmentModelProvider2;

  private Provider<WorksSearchContract.WorksSearchModel> viewProvider;

  private Provider<WorksSearchContract.WorksSearchView<VoiceContent>> voiceContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MaterialSearchFragmentPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is set on the fragment first, and the Kotlin component hook runs after it. Each
   * call to get() on presenterProvider goes through the wrapper built in initialize().
   */
  private MaterialSearchFragment injectFragment(MaterialSearchFragment instance) {
    com.jess.arms.base.e_2.a(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build(), which checks both arguments first.
   */
  private DaggerMaterialSearchFragmentComponent(
      MaterialSearchFragmentPresenter2 materialSearchFragmentPresenter2, a_2 appComponent) {
    initialize(materialSearchFragmentPresenter2, appComponent);
  }

  /**
   * Order matters here. Each factory receives provider fields that must already be assigned.
   * Moving a line above the one that sets its inputs would pass null providers into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final MaterialSearchFragmentPresenter2 materialSearchFragmentPresenter2,
      final a_2 appComponent) {
    // Does not itself keep a value. Every get() calls appComponent.j() again.
    this.materialSearchFragmentModelProvider =
        new RepositoryManagerProvider(appComponent);
    this.materialSearchFragmentModelProvider2 =
        f.l.f_2.b(
            MaterialSearchFragmentModelFactory.create(materialSearchFragmentModelProvider));
    // Depends on the model provider above, so it must stay after it.
    this.viewProvider =
        f.l.f_2.b(
            MaterialSearchFragmentFactory.create(
                materialSearchFragmentPresenter2, materialSearchFragmentModelProvider2));
    this.voiceContentViewProvider =
        f.l.f_2.b(
            VoiceContentListFactory.create(materialSearchFragmentPresenter2));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Built last, because it reads viewProvider, voiceContentViewProvider and
    // rxErrorHandlerProvider.
    this.presenterProvider =
        f.l.f_2.b(
            MaterialSearchFragmentPresenterFactory.create(
                viewProvider, voiceContentViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MaterialSearchFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private MaterialSearchFragmentPresenter2 materialSearchFragmentPresenter2;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * The argument goes through f.l.p.a before it is stored. build() checks the stored field
     * again, so skipping this setter is also caught there.
     */
    public Builder materialSearchFragmentPresenter2(
        MaterialSearchFragmentPresenter2 materialSearchFragmentPresenter2) {
      this.materialSearchFragmentPresenter2 =
          f.l.p.a(materialSearchFragmentPresenter2);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = f.l.p.a(appComponent);
      return this;
    }

    /**
     * Both inputs are checked, each with its expected class, before the component is constructed.
     * Calling build() without setting either one does not get past these checks.
     */
    public MaterialSearchFragmentComponent build() {
      f.l.p.a(materialSearchFragmentPresenter2, MaterialSearchFragmentPresenter2.class);
      f.l.p.a(appComponent, a_2.class);
      return new DaggerMaterialSearchFragmentComponent(
          materialSearchFragmentPresenter2, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<k_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      return f.l.p.a(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return f.l.p.a(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
