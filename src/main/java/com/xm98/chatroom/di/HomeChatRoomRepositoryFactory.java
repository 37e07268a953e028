/*
 * Returns the ChatRoomListContract.View held by a HomeChatRoomModule, with get() and the static
 * provideHomeChatRoomRepository sharing one null-checked path.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatRoomListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeChatRoomRepositoryFactory implements Factory<ChatRoomListContract.View> {
    private final HomeChatRoomModule module;

    public HomeChatRoomRepositoryFactory(HomeChatRoomModule module) {
        this.module = module;
    }

    public static HomeChatRoomRepositoryFactory create(HomeChatRoomModule module) {
        return new HomeChatRoomRepositoryFactory(module);
    }

    @Override
    public ChatRoomListContract.View get() {
        return provideHomeChatRoomRepository(module);
    }

    public static ChatRoomListContract.View provideHomeChatRoomRepository(HomeChatRoomModule instance) {
        // A null view in the module throws NullPointerException with this message instead of
        // reaching the injected field.
        return Preconditions.checkNotNull(instance.provideHomeChatRoomRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
