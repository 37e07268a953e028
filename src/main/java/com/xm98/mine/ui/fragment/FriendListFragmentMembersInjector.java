/*
 * Gives a FriendListFragment its FriendListPresenter during Dagger injection. create and the
 * constructor both just store the provider, and injectMembers reads it once and passes the
 * presenter to the base-fragment presenter injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.FriendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListFragmentMembersInjector implements MembersInjector<FriendListFragment> {
  private final Provider<FriendListPresenter> presenterProvider;

  public FriendListFragmentMembersInjector(Provider<FriendListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendListFragment> create(Provider<FriendListPresenter> presenterProvider) {
    return new FriendListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendListFragment instance) {
    // The provider is consulted on every call and its result is not cached here.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
