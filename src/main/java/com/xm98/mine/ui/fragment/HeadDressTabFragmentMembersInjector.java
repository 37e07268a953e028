package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.HeadDressTabPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects HeadDressTabFragment by setting a HeadDressTabPresenter from the provider into its base
 * presenter field.
 */
public final class HeadDressTabFragmentMembersInjector implements g_2<HeadDressTabFragment> {
  private final Provider<HeadDressTabPresenter> presenterProvider;

  public HeadDressTabFragmentMembersInjector(Provider<HeadDressTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<HeadDressTabFragment> create(
      Provider<HeadDressTabPresenter> presenterProvider) {
    return new HeadDressTabFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(HeadDressTabFragment instance) {
    // The presenter is requested from the provider at injection time, once per instance.
    e_2.a(instance, presenterProvider.get());
  }
}
