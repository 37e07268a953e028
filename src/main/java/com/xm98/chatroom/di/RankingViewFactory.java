/*
 * Returns the RankUser-typed ranking view stored in RankingModule, so every get() hands back the
 * view the module was constructed with.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.common.bean.RankUser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingViewFactory implements Factory<RankPageContract.View<RankUser>> {
  private final RankingModule module;

  public RankingViewFactory(RankingModule module) {
    this.module = module;
  }

  public static RankingViewFactory create(RankingModule module) {
    return new RankingViewFactory(module);
  }

  /**
   * Keeps the RankUser generic type from the module, and throws NullPointerException if that view
   * is null.
   */
  public static RankPageContract.View<RankUser> provideRankingView(RankingModule instance) {
    return Preconditions.checkNotNull(instance.provideRankingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankPageContract.View<RankUser> get() {
    return provideRankingView(module);
  }
}
