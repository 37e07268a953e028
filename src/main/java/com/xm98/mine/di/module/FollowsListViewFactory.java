/*
 * Dagger factory supplying the ProfileView<User> stored in FollowsListModule. Every get returns
 * the view the module was constructed with.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.User;
import com.xm98.mine.contract.ProfileContract.ProfileView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class FollowsListViewFactory implements Factory<ProfileView<User>> {
  private final FollowsListModule module;

  public FollowsListViewFactory(FollowsListModule module) {
    this.module = module;
  }

  public static FollowsListViewFactory create(FollowsListModule module) {
    return new FollowsListViewFactory(module);
  }

  public static ProfileView<User> provideFollowsListViewInstance(FollowsListModule module) {
    // If the module holds a null view, this throws NullPointerException with the given message
    // rather than pass null on.
    return checkNotNull(module.provideFollowsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileView<User> get() {
    return provideFollowsListViewInstance(module);
  }
}
