/*
 * Supplies the HomeTabContract.View that HomePartyModule was constructed with, read through
 * getDelegate on each get().
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.HomeTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePartyDelegateFactory implements Factory<HomeTabContract.View> {
  private final HomePartyModule module;

  public HomePartyDelegateFactory(HomePartyModule module) {
    this.module = module;
  }

  public static HomePartyDelegateFactory create(HomePartyModule module) {
    return new HomePartyDelegateFactory(module);
  }

  public static HomeTabContract.View provideHomePartyDelegate(HomePartyModule instance) {
    // getDelegate returns the constructor argument, so a module built with null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeTabContract.View get() {
    return provideHomePartyDelegate(module);
  }
}
