package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.presenter.DailyTaskPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects DailyTaskFragment with both a presenter and a DummyInjectField for the Kotlin list base.
 */
public final class DailyTaskFragmentMembersInjector implements g_2<DailyTaskFragment> {
  private final Provider<DailyTaskPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinDepsProvider;

  public DailyTaskFragmentMembersInjector(Provider<DailyTaskPresenter> presenterProvider, Provider<DummyInjectField> kotlinDepsProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinDepsProvider = kotlinDepsProvider;
  }

  public static g_2<DailyTaskFragment> create(
      Provider<DailyTaskPresenter> presenterProvider, Provider<DummyInjectField> kotlinDepsProvider) {
    return new DailyTaskFragmentMembersInjector(presenterProvider, kotlinDepsProvider);
  }

  @Override
  public void a(DailyTaskFragment instance) {
    // The presenter is set first. The Kotlin component is injected after it, so that step can rely
    // on the presenter field already being set.
    e_2.a(instance, presenterProvider.get());
    // The DummyInjectField only carries the Kotlin dependency step; leaving this call out would
    // skip that injection.
    BaseKtListFragmentInjector.injectKtComponent(instance, kotlinDepsProvider.get());
  }
}
