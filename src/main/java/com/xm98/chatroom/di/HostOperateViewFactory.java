/*
 * Dagger factory for the room-pay view. get() delegates to the static provideHostOperateView,
 * which rejects a null result.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomPayContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RoomPayContract.View from HostOperateModule, which returns the view given to its
 * constructor.
 */
public final class HostOperateViewFactory implements Factory<RoomPayContract.View> {
  private final HostOperateModule module;

  public HostOperateViewFactory(HostOperateModule module) {
    this.module = module;
  }

  public static HostOperateViewFactory create(HostOperateModule module) {
    return new HostOperateViewFactory(module);
  }

  /**
   * The module method just returns its field, so repeated calls give the same view object. A
   * module built with null throws NullPointerException here.
   */
  public static RoomPayContract.View provideHostOperateView(HostOperateModule instance) {
    return Preconditions.checkNotNull(instance.provideHostOperateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomPayContract.View get() {
    return provideHostOperateView(module);
  }
}
