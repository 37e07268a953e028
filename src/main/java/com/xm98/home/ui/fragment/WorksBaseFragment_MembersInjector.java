/*
 * Injects any WorksBaseFragment over type parameters M, V and P, where P must extend
 * WorksPresenter<M, V>. A P from the provider goes to BaseFragment_MembersInjector first, then a
 * DummyInjectField value goes to BaseKtFragmentInjector.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.contract.WorksBaseContract;
import com.xm98.home.presenter.WorksPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The bound P extends WorksPresenter<M, V> ties the type parameters together, so a provider for
 * one M and V pairing cannot inject a fragment declared with another.
 */
public final class WorksBaseFragment_MembersInjector<M extends WorksBaseContract.WorksBaseModel, V extends WorksBaseContract.WorksBaseView, P extends WorksPresenter<M, V>> implements MembersInjector<WorksBaseFragment<M, V, P>> {
  private final Provider<P> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public WorksBaseFragment_MembersInjector(Provider<P> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static <M extends WorksBaseContract.WorksBaseModel, V extends WorksBaseContract.WorksBaseView, P extends WorksPresenter<M, V>> MembersInjector<WorksBaseFragment<M, V, P>> create(
      Provider<P> presenter, Provider<DummyInjectField> coreHelper) {
    // All three type arguments are passed explicitly so the injector matches the fragment type the
    // caller names.
    return new WorksBaseFragment_MembersInjector<M, V, P>(presenter, coreHelper);
  }

  @Override
  public void injectMembers(WorksBaseFragment<M, V, P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
