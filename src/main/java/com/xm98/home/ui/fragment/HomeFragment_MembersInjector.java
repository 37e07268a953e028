/*
 * Injects a HomeFragment with a HomePresenter via BaseFragment_MembersInjector, followed by a
 * DummyInjectField value via BaseKtFragmentInjector, both drawn from providers fixed when the
 * injector is built.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.HomePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  /**
   * Static factory matching the constructor's two providers in the same order.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    return new HomeFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
