/*
 * Performs Dagger member injection for DailyTaskFragment using two providers kept in final fields.
 * injectMembers reads the DailyTaskPresenter provider and hands the result to the shared
 * base-fragment presenter injector. It then reads the DummyInjectField provider and passes that
 * value to BaseKtListFragmentInjector.injectKtComponent.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.presenter.DailyTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTaskFragmentMembersInjector implements MembersInjector<DailyTaskFragment> {
  private final Provider<DailyTaskPresenter> presenterProvider;

  /**
   * Supplies the value handed to injectKtComponent. It is a separate provider from the presenter
   * one and is read on every injection.
   */
  private final Provider<DummyInjectField> kotlinDepsProvider;

  public DailyTaskFragmentMembersInjector(Provider<DailyTaskPresenter> presenterProvider, Provider<DummyInjectField> kotlinDepsProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinDepsProvider = kotlinDepsProvider;
  }

  public static MembersInjector<DailyTaskFragment> create(
      Provider<DailyTaskPresenter> presenterProvider, Provider<DummyInjectField> kotlinDepsProvider) {
    return new DailyTaskFragmentMembersInjector(presenterProvider, kotlinDepsProvider);
  }

  @Override
  public void injectMembers(DailyTaskFragment instance) {
    // The presenter goes in first and the DummyInjectField value second, with one get() on each
    // provider for every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, kotlinDepsProvider.get());
  }
}
