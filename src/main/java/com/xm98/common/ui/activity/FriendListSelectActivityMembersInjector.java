/*
 * Dagger member injector for FriendListSelectActivity, whose presenter type is
 * FollowUserSelectPresenter. The stored provider is asked for an instance on each injectMembers
 * call, and the result goes to the base activity's presenter field.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.FollowUserSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListSelectActivityMembersInjector implements MembersInjector<FriendListSelectActivity> {
  private final Provider<FollowUserSelectPresenter> presenterProvider;

  public FriendListSelectActivityMembersInjector(Provider<FollowUserSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendListSelectActivity> create(Provider<FollowUserSelectPresenter> presenterProvider) {
    return new FriendListSelectActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendListSelectActivity instance) {
    // The base class setter is reused, so this activity declares no presenter field of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
