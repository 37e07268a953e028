/*
 * Hands out the RoomProfileContract.View held by a ChatRoomAnnouncementModule, through a static
 * helper that get() and other callers can both use.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomAnnouncementRepositoryFactory implements Factory<RoomProfileContract.View> {
    private final ChatRoomAnnouncementModule module;

    public ChatRoomAnnouncementRepositoryFactory(ChatRoomAnnouncementModule module) {
        this.module = module;
    }

    public static ChatRoomAnnouncementRepositoryFactory create(ChatRoomAnnouncementModule module) {
        return new ChatRoomAnnouncementRepositoryFactory(module);
    }

    @Override
    public RoomProfileContract.View get() {
        return provideAnnouncementRepository(module);
    }

    public static RoomProfileContract.View provideAnnouncementRepository(ChatRoomAnnouncementModule instance) {
        // checkNotNull turns a null view from the module into a NullPointerException carrying this
        // message, so injection fails at lookup rather than later.
        return Preconditions.checkNotNull(instance.provideAnnouncementRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
