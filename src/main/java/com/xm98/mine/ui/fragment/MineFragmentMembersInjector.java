package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.MinePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects MineFragment by setting a MinePresenter from the provider into its base presenter field.
 */
public final class MineFragmentMembersInjector implements g_2<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(MineFragment instance) {
    // The presenter is requested from the provider at injection time.
    e_2.a(instance, presenterProvider.get());
  }
}
