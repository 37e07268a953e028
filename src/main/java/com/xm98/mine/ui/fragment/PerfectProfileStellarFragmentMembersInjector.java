package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.MyStellarHomePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects PerfectProfileStellarFragment with MyStellarHomePresenter, the same presenter type as
 * MyStellarHomeFragment.
 */
public final class PerfectProfileStellarFragmentMembersInjector implements g_2<PerfectProfileStellarFragment> {
  private final Provider<MyStellarHomePresenter> presenterProvider;

  public PerfectProfileStellarFragmentMembersInjector(
      Provider<MyStellarHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<PerfectProfileStellarFragment> create(
      Provider<MyStellarHomePresenter> presenterProvider) {
    return new PerfectProfileStellarFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(PerfectProfileStellarFragment instance) {
    // Sharing depends on the provider's scope, not on this injector.
    e_2.a(instance, presenterProvider.get());
  }
}
