/*
 * Returns the room-info view held by ChatRoomRankModule, so every get() yields the view passed to
 * that module's constructor.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomRankViewFactory implements Factory<RoomInfoContract.View> {
  private final ChatRoomRankModule module;

  public ChatRoomRankViewFactory(ChatRoomRankModule module) {
    this.module = module;
  }

  public static ChatRoomRankViewFactory create(ChatRoomRankModule module) {
    return new ChatRoomRankViewFactory(module);
  }

  /**
   * This method is static so the component can call it with only the module. It fails fast with
   * NullPointerException if the module was built with a null view.
   */
  public static RoomInfoContract.View provideRankView(ChatRoomRankModule instance) {
    return Preconditions.checkNotNull(instance.provideRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomInfoContract.View get() {
    return provideRankView(module);
  }
}
