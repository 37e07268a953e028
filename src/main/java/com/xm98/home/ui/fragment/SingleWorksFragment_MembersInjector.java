/*
 * Gives a SingleWorksFragment a SingleWorksPresenter via BaseFragment_MembersInjector and then a
 * DummyInjectField value via BaseKtFragmentInjector, in that fixed order, reading each provider
 * once per injection.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.SingleWorksPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SingleWorksFragment_MembersInjector implements MembersInjector<SingleWorksFragment> {
  private final Provider<SingleWorksPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  /**
   * Stores the providers without calling them; creating the injector therefore builds no presenter
   * or helper value.
   */
  public SingleWorksFragment_MembersInjector(Provider<SingleWorksPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<SingleWorksFragment> create(
      Provider<SingleWorksPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new SingleWorksFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(SingleWorksFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
