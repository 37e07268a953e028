/*
 * Hands out the online-user list view stored in ChatRoomOnlineModule, so every get() yields the
 * same view the module was constructed with.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatUserListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomOnlineViewFactory implements Factory<ChatUserListContract.View> {
  private final ChatRoomOnlineModule module;

  public ChatRoomOnlineViewFactory(ChatRoomOnlineModule module) {
    this.module = module;
  }

  public static ChatRoomOnlineViewFactory create(ChatRoomOnlineModule module) {
    return new ChatRoomOnlineViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException at injection time
   * rather than when the view is first used.
   */
  public static ChatUserListContract.View provideOnlineView(ChatRoomOnlineModule instance) {
    return Preconditions.checkNotNull(instance.provideOnlineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatUserListContract.View get() {
    return provideOnlineView(module);
  }
}
