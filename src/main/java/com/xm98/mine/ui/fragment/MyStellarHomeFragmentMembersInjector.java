package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.MyStellarHomePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects MyStellarHomeFragment by putting a MyStellarHomePresenter from the provider into the
 * fragment's base presenter field.
 */
public final class MyStellarHomeFragmentMembersInjector implements g_2<MyStellarHomeFragment> {
  private final Provider<MyStellarHomePresenter> presenterProvider;

  public MyStellarHomeFragmentMembersInjector(Provider<MyStellarHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<MyStellarHomeFragment> create(
      Provider<MyStellarHomePresenter> presenterProvider) {
    return new MyStellarHomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(MyStellarHomeFragment instance) {
    // A new get() is called for each injected instance, so the provider's scope decides whether
    // instances share a presenter.
    e_2.a(instance, presenterProvider.get());
  }
}
