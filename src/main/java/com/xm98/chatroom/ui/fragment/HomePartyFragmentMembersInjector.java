/*
 * Fills the presenter field of a HomePartyFragment. create and the constructor keep the Provider,
 * and injectMembers takes a presenter from it on each call and hands it to the BaseFragment
 * injector.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.HomePartyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePartyFragmentMembersInjector implements MembersInjector<HomePartyFragment> {
  private final Provider<HomePartyPresenter> presenterProvider;

  public HomePartyFragmentMembersInjector(Provider<HomePartyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePartyFragment> create(
      Provider<HomePartyPresenter> presenterProvider) {
    return new HomePartyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePartyFragment instance) {
    // Each call asks the provider again, so its scope decides whether presenters are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
