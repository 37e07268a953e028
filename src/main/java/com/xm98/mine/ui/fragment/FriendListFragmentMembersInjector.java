package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.FriendListPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects FriendListFragment by setting a FriendListPresenter from the provider into its base
 * presenter field.
 */
public final class FriendListFragmentMembersInjector implements g_2<FriendListFragment> {
  private final Provider<FriendListPresenter> presenterProvider;

  public FriendListFragmentMembersInjector(Provider<FriendListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<FriendListFragment> create(Provider<FriendListPresenter> presenterProvider) {
    return new FriendListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(FriendListFragment instance) {
    // The presenter is requested from the provider for each injected instance.
    e_2.a(instance, presenterProvider.get());
  }
}
