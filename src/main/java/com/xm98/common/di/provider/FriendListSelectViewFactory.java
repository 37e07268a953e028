/*
 * Supplies SelectUserContract.View by returning the view stored in a FriendListSelectModule. get()
 * goes through the static proxyProvideView, so both share one null check.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.SelectUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListSelectViewFactory implements Factory<SelectUserContract.View> {
  private final FriendListSelectModule module;

  public FriendListSelectViewFactory(FriendListSelectModule module) {
    this.module = module;
  }

  @Override
  public SelectUserContract.View get() {
    return proxyProvideView(module);
  }

  public static FriendListSelectViewFactory create(FriendListSelectModule module) {
    return new FriendListSelectViewFactory(module);
  }

  public static SelectUserContract.View proxyProvideView(FriendListSelectModule instance) {
    // A null view passed to the module constructor is only caught here, as a NullPointerException
    // when the view is first requested.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
