/*
 * Dagger factory that supplies the match view by calling SoulMatchModule.getView() from both get()
 * and the static provideSoulMatchList. It throws NullPointerException when the module returns
 * null, and each call asks the module again.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.MatchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoulMatchListFactory implements Factory<MatchContract.MatchView> {
  private final SoulMatchModule module;

  public SoulMatchListFactory(SoulMatchModule module) {
    this.module = module;
  }

  public static SoulMatchListFactory create(SoulMatchModule module) {
    return new SoulMatchListFactory(module);
  }

  /**
   * Proxies {@link SoulMatchModule#provideSoulMatchList()}.
   */
  public static MatchContract.MatchView provideSoulMatchList(SoulMatchModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchContract.MatchView get() {
    return provideSoulMatchList(module);
  }
}
