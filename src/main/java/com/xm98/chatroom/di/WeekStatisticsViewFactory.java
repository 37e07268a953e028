/*
 * Hands out the reward-board view held by WeekStatisticsModule. get() goes through the static
 * provideWeekStatisticsView, so generated code gets the same result by either path.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RewardBoardContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekStatisticsViewFactory implements Factory<RewardBoardContract.View> {
  private final WeekStatisticsModule module;

  public WeekStatisticsViewFactory(WeekStatisticsModule module) {
    this.module = module;
  }

  public static WeekStatisticsViewFactory create(WeekStatisticsModule module) {
    return new WeekStatisticsViewFactory(module);
  }

  /**
   * A null view in the module surfaces here as NullPointerException with the fixed message.
   */
  public static RewardBoardContract.View provideWeekStatisticsView(WeekStatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideWeekStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RewardBoardContract.View get() {
    return provideWeekStatisticsView(module);
  }
}
