/*
 * Dagger factory that returns the UserListView<User> stored in BlackListModule. Each get hands
 * back the view the module was constructed with.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.User;
import com.xm98.mine.contract.UserListContract2.UserListView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class BlackListViewFactory implements Factory<UserListView<User>> {
  private final BlackListModule module;

  public BlackListViewFactory(BlackListModule module) {
    this.module = module;
  }

  public static BlackListViewFactory create(BlackListModule module) {
    return new BlackListViewFactory(module);
  }

  public static UserListView<User> provideBlackListViewInstance(BlackListModule module) {
    // A BlackListModule created with a null view makes this throw NullPointerException rather than
    // inject null.
    return checkNotNull(module.provideBlackListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListView<User> get() {
    return provideBlackListViewInstance(module);
  }
}
