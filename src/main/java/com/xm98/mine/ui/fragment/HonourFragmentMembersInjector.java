/*
 * Performs Dagger member injection for HonourFragment using two stored providers. injectMembers
 * first takes a HonourPresenter and passes it to the base-fragment presenter injector. It then
 * takes a DummyInjectField value and passes it to BaseKtListFragmentInjector.injectKtComponent.
 * The same two-step pattern is used by the daily-task injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.presenter.HonourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HonourFragmentMembersInjector implements MembersInjector<HonourFragment> {
  private final Provider<HonourPresenter> presenterProvider;

  /**
   * Source of the value handed to injectKtComponent. It is read once per injection, separately
   * from the presenter provider.
   */
  private final Provider<DummyInjectField> kotlinDepsProvider;

  public HonourFragmentMembersInjector(Provider<HonourPresenter> presenterProvider, Provider<DummyInjectField> kotlinDepsProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinDepsProvider = kotlinDepsProvider;
  }

  public static MembersInjector<HonourFragment> create(
      Provider<HonourPresenter> presenterProvider, Provider<DummyInjectField> kotlinDepsProvider) {
    return new HonourFragmentMembersInjector(presenterProvider, kotlinDepsProvider);
  }

  @Override
  public void injectMembers(HonourFragment instance) {
    // Both providers are queried on every call, presenter first, and neither result is cached in
    // this injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, kotlinDepsProvider.get());
  }
}
