/*
 * Dagger factory supplying a FollowContract.FollowView<User> taken from FansSearchListModule's
 * provideFansSearchList on every get.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.User;
import com.xm98.mine.contract.FollowContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class UserViewFactory implements Factory<FollowContract.FollowView<User>> {
  private final FansSearchListModule module;

  public UserViewFactory(FansSearchListModule module) {
    this.module = module;
  }

  public static UserViewFactory create(FansSearchListModule module) {
    return new UserViewFactory(module);
  }

  public static FollowContract.FollowView<User> provideUserView(FansSearchListModule instance) {
    // A null from provideFansSearchList throws NullPointerException with the given message rather
    // than be injected.
    return checkNotNull(instance.provideFansSearchList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowContract.FollowView<User> get() {
    return provideUserView(module);
  }
}
