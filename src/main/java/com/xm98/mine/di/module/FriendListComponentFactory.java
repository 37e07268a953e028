/*
 * Exposes the FriendsView<User> held in a FriendListModule as a Dagger Factory. get() goes through
 * the static provide method, so both share one null check.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.User;
import com.xm98.mine.contract.FriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListComponentFactory implements Factory<FriendsContract.FriendsView<User>> {
  private final FriendListModule module;

  public FriendListComponentFactory(FriendListModule module) {
    this.module = module;
  }

  public static FriendListComponentFactory create(FriendListModule module) {
    return new FriendListComponentFactory(module);
  }

  public static FriendsContract.FriendsView<User> provideFriendListComponent(FriendListModule module) {
    // provideFriendListComponent returns the constructor argument, so this throws
    // NullPointerException only when the module was built with null.
    return Preconditions.checkNotNull(module.provideFriendListComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FriendsContract.FriendsView<User> get() {
    return provideFriendListComponent(module);
  }
}
