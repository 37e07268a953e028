package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.FollowsListPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects FollowsListFragment by setting a FollowsListPresenter from the provider into its base
 * presenter field.
 */
public final class FollowsListFragmentMembersInjector implements g_2<FollowsListFragment> {
  private final Provider<FollowsListPresenter> presenterProvider;

  public FollowsListFragmentMembersInjector(Provider<FollowsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<FollowsListFragment> create(
      Provider<FollowsListPresenter> presenterProvider) {
    return new FollowsListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(FollowsListFragment instance) {
    // The presenter is requested from the provider at injection time, once per instance.
    e_2.a(instance, presenterProvider.get());
  }
}
