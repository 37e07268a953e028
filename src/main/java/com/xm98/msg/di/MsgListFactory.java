/*
 * Dagger factory that returns the message-list view for Msg items by calling
 * MsgInteractionModule.getView() on each get(), and throws NullPointerException if the module
 * gives null. The static provideMsgList makes the same call for callers holding the module.
 */
package com.xm98.msg.di;

import com.xm98.msg.bean.Msg;
import com.xm98.msg.contract.MsgListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgListFactory implements Factory<MsgListContract.MsgListView<Msg>> {
  private final MsgInteractionModule module;

  public MsgListFactory(MsgInteractionModule module) {
    this.module = module;
  }

  public static MsgListFactory create(MsgInteractionModule module) {
    return new MsgListFactory(module);
  }

  /**
   * Proxies {@link MsgInteractionModule#getView()}.
   */
  public static MsgListContract.MsgListView<Msg> provideMsgList(MsgInteractionModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MsgListContract.MsgListView<Msg> get() {
    return provideMsgList(module);
  }
}
