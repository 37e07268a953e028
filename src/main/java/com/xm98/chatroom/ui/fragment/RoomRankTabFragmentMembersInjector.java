/*
 * Fills the presenter field of a RoomRankTabFragment. The constructor or create stores a Provider,
 * and each injectMembers call takes a presenter from it and passes it to the shared BaseFragment
 * injector.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.RoomRankTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRankTabFragmentMembersInjector implements MembersInjector<RoomRankTabFragment> {
  private final Provider<RoomRankTabPresenter> presenterProvider;

  public RoomRankTabFragmentMembersInjector(Provider<RoomRankTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomRankTabFragment> create(
      Provider<RoomRankTabPresenter> presenterProvider) {
    return new RoomRankTabFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomRankTabFragment instance) {
    // get() runs on every call, so the provider's scope decides whether presenters are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
