/*
 * Fills the presenter field of a HomePartyCollectFragment. The factory method and the constructor
 * only store the Provider, and every injectMembers call obtains a presenter from it and writes it
 * through the shared BaseFragment injector.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.HomePartyCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePartyCollectFragmentMembersInjector implements MembersInjector<HomePartyCollectFragment> {
  private final Provider<HomePartyCollectPresenter> presenterProvider;

  public HomePartyCollectFragmentMembersInjector(
      Provider<HomePartyCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePartyCollectFragment> create(
      Provider<HomePartyCollectPresenter> presenterProvider) {
    return new HomePartyCollectFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePartyCollectFragment instance) {
    // Each call asks the provider again, so its scope decides whether presenters are reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
