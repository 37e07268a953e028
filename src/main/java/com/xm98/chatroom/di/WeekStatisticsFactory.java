/*
 * Supplies RewardBoardContract.Model. get() obtains a WeekStatisticsModel from the injected
 * provider and returns it through WeekStatisticsModule.provideWeekStatisticsModel, which passes it
 * back unchanged.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RewardBoardContract;
import com.xm98.chatroom.model.WeekStatisticsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekStatisticsFactory implements Factory<RewardBoardContract.Model> {
  private final WeekStatisticsModule module;

  /**
   * This provider is consulted once per get(). The factory stores no model, so repeated calls
   * return whatever the provider gives each time.
   */
  private final Provider<WeekStatisticsModel> modelProvider;

  public WeekStatisticsFactory(WeekStatisticsModule module,
      Provider<WeekStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WeekStatisticsFactory create(WeekStatisticsModule module,
      Provider<WeekStatisticsModel> modelProvider) {
    return new WeekStatisticsFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static RewardBoardContract.Model provideWeekStatisticsModel(WeekStatisticsModule instance,
      WeekStatisticsModel model) {
    return Preconditions.checkNotNull(instance.provideWeekStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RewardBoardContract.Model get() {
    return provideWeekStatisticsModel(module, modelProvider.get());
  }
}
