/*
 * Binds UserListContract.UserListView<User> to AtUserSearchModule.getView(); get and the static
 * proxyProvideView share the one null check, so both paths fail the same way when the module has
 * no view.
 */
package com.xm98.home.di2;

import com.xm98.common.bean.User;
import com.xm98.home.contract.UserListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in AtUserSearchModule.
 */
public final class UserInfoFactory implements Factory<UserListContract.UserListView<User>> {
  private final AtUserSearchModule module;

  public UserInfoFactory(AtUserSearchModule module) {
    this.module = module;
  }

  /**
   * No result is cached between calls; the module is asked each time.
   */
  @Override
  public UserListContract.UserListView<User> get() {
    return proxyProvideView(module);
  }

  public static UserInfoFactory create(AtUserSearchModule module) {
    return new UserInfoFactory(module);
  }

  public static UserListContract.UserListView<User> proxyProvideView(AtUserSearchModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
