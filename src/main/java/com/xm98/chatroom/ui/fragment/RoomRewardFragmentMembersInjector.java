/*
 * Writes a RoomRewardPresenter into a RoomRewardFragment's presenter field, taking a value from
 * the provider kept at construction on each injectMembers call.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.RoomRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRewardFragmentMembersInjector implements MembersInjector<RoomRewardFragment> {
  private final Provider<RoomRewardPresenter> presenterProvider;

  public RoomRewardFragmentMembersInjector(Provider<RoomRewardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomRewardFragment> create(
      Provider<RoomRewardPresenter> presenterProvider) {
    // Static factory that does the same as the constructor.
    return new RoomRewardFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomRewardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
