/*
 * Supplies ChatRoomContract.View by reading the view held by a ChatRoomSearchModule. get() and the
 * static proxyProvideView run the same null check, so both paths fail the same way.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.ChatRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomSearchViewFactory implements Factory<ChatRoomContract.View> {
  private final ChatRoomSearchModule module;

  public ChatRoomSearchViewFactory(ChatRoomSearchModule module) {
    this.module = module;
  }

  @Override
  public ChatRoomContract.View get() {
    return proxyProvideView(module);
  }

  public static ChatRoomSearchViewFactory create(ChatRoomSearchModule module) {
    return new ChatRoomSearchViewFactory(module);
  }

  public static ChatRoomContract.View proxyProvideView(ChatRoomSearchModule instance) {
    // A module built with a null view is accepted at construction, but this throws a
    // NullPointerException here, on the first get().
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
