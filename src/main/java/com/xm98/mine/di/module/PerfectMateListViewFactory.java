/*
 * Dagger factory that supplies the UserListView<User> of UserListContract from
 * PerfectMateListModule's getView on each get.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.User;
import com.xm98.mine.contract.UserListContract.UserListView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class PerfectMateListViewFactory implements Factory<UserListView<User>> {
  private final PerfectMateListModule module;

  public PerfectMateListViewFactory(PerfectMateListModule module) {
    this.module = module;
  }

  public static PerfectMateListViewFactory create(PerfectMateListModule module) {
    return new PerfectMateListViewFactory(module);
  }

  public static UserListView<User> providePerfectMateListView(PerfectMateListModule instance) {
    // If getView returns null, this throws NullPointerException with the given message rather than
    // inject null.
    return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListView<User> get() {
    return providePerfectMateListView(module);
  }
}
