/*
 * Dagger factory that returns the system-message view stored in a MsgSystemModule. get() and
 * provideSystemList both call provideSystemList on the module, which returns the view given to its
 * constructor, and they throw NullPointerException if that view was null.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.SystemMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

  public final class SystemListFactory implements Factory<SystemMsgContract.View> {
    private final MsgSystemModule module;

    public SystemListFactory(MsgSystemModule module) {
      this.module = module;
    }

    public static SystemListFactory create(MsgSystemModule module) {
      return new SystemListFactory(module);
    }

    /**
     * Proxies {@link MsgSystemModule#provideSystemList()}.
     */
    public static SystemMsgContract.View provideSystemList(MsgSystemModule instance) {
      return Preconditions.checkNotNull(instance.provideSystemList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SystemMsgContract.View get() {
      return provideSystemList(module);
    }
  }
