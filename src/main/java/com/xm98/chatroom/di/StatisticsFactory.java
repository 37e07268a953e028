/*
 * Supplies a RoomManageContract.Model by taking a StatisticsModel from modelProvider and passing
 * it to StatisticsModule.asStatistics, which returns that same object typed as the interface. The
 * class keeps only the module and the provider, and repeats the lookup on each get().
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomManageContract;
import com.xm98.chatroom.model.StatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsFactory implements Factory<RoomManageContract.Model> {
  private final StatisticsModule module;

  private final Provider<StatisticsModel> modelProvider;

  public StatisticsFactory(StatisticsModule module, Provider<StatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static StatisticsFactory create(StatisticsModule module,
      Provider<StatisticsModel> modelProvider) {
    return new StatisticsFactory(module, modelProvider);
  }

  public static RoomManageContract.Model provideStatistics(StatisticsModule instance,
      StatisticsModel model) {
    // Because asStatistics returns its argument, a NullPointerException here means modelProvider
    // returned null.
    return Preconditions.checkNotNull(instance.asStatistics(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomManageContract.Model get() {
    return provideStatistics(module, modelProvider.get());
  }
}
