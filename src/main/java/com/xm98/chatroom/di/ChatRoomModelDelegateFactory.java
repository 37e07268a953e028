/*
 * Supplies a ChatRoomTreasureContract.TreasureView from ChatRoomActivityModule.provideView,
 * calling the module on each get() without keeping the result.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatRoomTreasureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomModelDelegateFactory implements Factory<ChatRoomTreasureContract.TreasureView> {
  private final ChatRoomActivityModule module;

  public ChatRoomModelDelegateFactory(ChatRoomActivityModule module) {
    this.module = module;
  }

  public static ChatRoomModelDelegateFactory create(ChatRoomActivityModule module) {
    return new ChatRoomModelDelegateFactory(module);
  }

  public static ChatRoomTreasureContract.TreasureView provideChatRoomModelDelegate(
      ChatRoomActivityModule instance) {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message, so get() either returns a view or fails.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatRoomTreasureContract.TreasureView get() {
    return provideChatRoomModelDelegate(module);
  }
}
