/*
 * Builds the DailyTaskContract.DailyTaskModel binding: get() pulls a DayTaskModel from its
 * provider and passes it through DailyTaskModule.bindModel, whose result must be non-null. The
 * static provide method does the same work for callers that already hold a DayTaskModel.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.DailyTaskContract;
import com.xm98.mine.model.DayTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayTaskPresenterFactory implements Factory<DailyTaskContract.DailyTaskModel> {
  private final DailyTaskModule module;

  /**
   * This provider is asked once per get() call. The factory keeps no instance of its own, so any
   * reuse depends on how the provider itself is scoped.
   */
  private final Provider<DayTaskModel> dayTaskModelProvider;

  public DayTaskPresenterFactory(DailyTaskModule module,
      Provider<DayTaskModel> dayTaskModelProvider) {
    this.module = module;
    this.dayTaskModelProvider = dayTaskModelProvider;
  }

  public static DayTaskPresenterFactory create(DailyTaskModule module,
      Provider<DayTaskModel> dayTaskModelProvider) {
    return new DayTaskPresenterFactory(module, dayTaskModelProvider);
  }

  /** @see DailyTaskModule#bindModel(DayTaskModel) */
  public static DailyTaskContract.DailyTaskModel provideDayTaskPresenter(DailyTaskModule module,
      DayTaskModel dayTaskModel) {
    return Preconditions.checkNotNull(module.bindModel(dayTaskModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DailyTaskContract.DailyTaskModel get() {
    return provideDayTaskPresenter(module, dayTaskModelProvider.get());
  }
}
