/*
 * Dagger factory whose get() forwards to the static provideDataPresenter, returning the
 * RoomManageContract.View obtained from StatisticsModule.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomManageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RoomManageContract.View from StatisticsModule.getDelegate(), so the module has to be
 * built with a non-null delegate.
 */
public final class PresenterFactory implements Factory<RoomManageContract.View> {
  private final StatisticsModule module;

  public PresenterFactory(StatisticsModule module) {
    this.module = module;
  }

  public static PresenterFactory create(StatisticsModule module) {
    return new PresenterFactory(module);
  }

  /**
   * This method is static so component code can call it with just the module. Each call asks
   * getDelegate() afresh and the factory keeps nothing between calls. A null result raises
   * NullPointerException.
   */
  public static RoomManageContract.View provideDataPresenter(StatisticsModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomManageContract.View get() {
    return provideDataPresenter(module);
  }
}
