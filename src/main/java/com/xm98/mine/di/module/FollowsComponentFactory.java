/*
 * Gives Dagger the PageStateContract.PageStateView returned by FollowsModule.provideFollowsView().
 * get() and the static provide method share one path and one null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.PageStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowsComponentFactory implements Factory<PageStateContract.PageStateView> {
  private final FollowsModule module;

  public FollowsComponentFactory(FollowsModule module) {
    this.module = module;
  }

  public static FollowsComponentFactory create(FollowsModule module) {
    return new FollowsComponentFactory(module);
  }

  public static PageStateContract.PageStateView provideFollowsComponent(FollowsModule module) {
    // A null view becomes a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideFollowsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageStateContract.PageStateView get() {
    return provideFollowsComponent(module);
  }
}
