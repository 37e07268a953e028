package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.DressPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects DressFragment by setting a DressPresenter from the provider into its base presenter
 * field.
 */
public final class DressFragmentMembersInjector implements g_2<DressFragment> {
  private final Provider<DressPresenter> presenterProvider;

  public DressFragmentMembersInjector(Provider<DressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<DressFragment> create(Provider<DressPresenter> presenterProvider) {
    return new DressFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(DressFragment instance) {
    // The presenter is requested from the provider for each injected instance.
    e_2.a(instance, presenterProvider.get());
  }
}
