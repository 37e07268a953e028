/*
 * Supplies the RoomEditContract.View held by ChatRoomProfileModule, read through getDelegate on
 * every get().
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomProfileDelegateFactory implements Factory<RoomEditContract.View> {
  private final ChatRoomProfileModule module;

  public RoomProfileDelegateFactory(ChatRoomProfileModule module) {
    this.module = module;
  }

  public static RoomProfileDelegateFactory create(ChatRoomProfileModule module) {
    return new RoomProfileDelegateFactory(module);
  }

  public static RoomEditContract.View provideRoomProfileDelegate(ChatRoomProfileModule instance) {
    // getDelegate returns the view passed to the module's constructor, so a null there becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomEditContract.View get() {
    return provideRoomProfileDelegate(module);
  }
}
