/*
 * Hands out the ChatRoomViewGroup.ChatRoomViewLink that ChatRoomFragmentModule.provideView
 * returns, calling the module on each get() and caching nothing here.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatRoomViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomFeatureFactory implements Factory<ChatRoomViewGroup.ChatRoomViewLink> {
  private final ChatRoomFragmentModule module;

  public ChatRoomFeatureFactory(ChatRoomFragmentModule module) {
    this.module = module;
  }

  public static ChatRoomFeatureFactory create(ChatRoomFragmentModule module) {
    return new ChatRoomFeatureFactory(module);
  }

  public static ChatRoomViewGroup.ChatRoomViewLink provideChatRoomFeature(
      ChatRoomFragmentModule instance) {
    // A null from provideView makes checkNotNull throw a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatRoomViewGroup.ChatRoomViewLink get() {
    return provideChatRoomFeature(module);
  }
}
