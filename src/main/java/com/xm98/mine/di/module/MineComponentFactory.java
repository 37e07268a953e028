/*
 * Gives Dagger the UserContract2.UserContractView returned by MineModule.getView(). get() and the
 * static provide method share one call path and one null check.
 */
package com.xm98.mine.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineComponentFactory implements Factory<com.xm98.common.contract.UserContract2.UserContractView> {
  private final MineModule module;

  public MineComponentFactory(MineModule module) {
    this.module = module;
  }

  public static MineComponentFactory create(MineModule module) {
    return new MineComponentFactory(module);
  }

  /** @see MineModule#getView() */
  public static com.xm98.common.contract.UserContract2.UserContractView provideMineComponent(MineModule module) {
    // A null from getView() becomes a NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.xm98.common.contract.UserContract2.UserContractView get() {
    return provideMineComponent(module);
  }
}
