/*
 * Dagger member injector for FollowsListFragment. It keeps the FollowsListPresenter provider it
 * was built with, whether through the constructor or create. On each injectMembers call it asks
 * that provider for a presenter and forwards it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.FollowsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowsListFragmentMembersInjector implements MembersInjector<FollowsListFragment> {
  private final Provider<FollowsListPresenter> presenterProvider;

  public FollowsListFragmentMembersInjector(Provider<FollowsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowsListFragment> create(
      Provider<FollowsListPresenter> presenterProvider) {
    return new FollowsListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowsListFragment instance) {
    // One provider lookup per injection, so the provider's scoping decides whether a new presenter
    // is used.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
