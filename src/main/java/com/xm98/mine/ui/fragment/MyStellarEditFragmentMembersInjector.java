package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.MyStellarEditPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects MyStellarEditFragment by setting a MyStellarEditPresenter from the provider into its
 * base presenter field.
 */
public final class MyStellarEditFragmentMembersInjector implements g_2<MyStellarEditFragment> {
  private final Provider<MyStellarEditPresenter> presenterProvider;

  public MyStellarEditFragmentMembersInjector(Provider<MyStellarEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<MyStellarEditFragment> create(
      Provider<MyStellarEditPresenter> presenterProvider) {
    return new MyStellarEditFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(MyStellarEditFragment instance) {
    // The presenter is requested from the provider for each injected instance.
    e_2.a(instance, presenterProvider.get());
  }
}
