/*
 * Hands Dagger the DailyTaskView<DailyTaskItem> held by a DailyTaskModule. Both get() and the
 * static create/provide pair end in one call to module.getView().
 */
package com.xm98.mine.di.module;

import com.xm98.mine.bean.DailyTaskItem;
import com.xm98.mine.contract.DailyTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyTaskComponentFactory implements Factory<DailyTaskContract.DailyTaskView<DailyTaskItem>> {
  private final DailyTaskModule module;

  public DailyTaskComponentFactory(DailyTaskModule module) {
    this.module = module;
  }

  public static DailyTaskComponentFactory create(DailyTaskModule module) {
    return new DailyTaskComponentFactory(module);
  }

  /** @see DailyTaskModule#getView() */
  public static DailyTaskContract.DailyTaskView<DailyTaskItem> provideDailyTaskComponent(DailyTaskModule module) {
    // A null from getView() raises a NullPointerException carrying this message, so an absent view
    // fails at injection.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DailyTaskContract.DailyTaskView<DailyTaskItem> get() {
    return provideDailyTaskComponent(module);
  }
}
