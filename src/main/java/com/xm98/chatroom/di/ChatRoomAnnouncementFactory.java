/*
 * Produces a RoomProfileContract.Model. get() fetches a ChatRoomAnnouncementModel from
 * modelProvider, and the static provideChatRoomAnnouncement passes it through
 * ChatRoomAnnouncementModule, which returns the same object. A null result from the module raises
 * NullPointerException instead of being handed on.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomProfileContract;
import com.xm98.chatroom.model.ChatRoomAnnouncementModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomAnnouncementFactory implements Factory<RoomProfileContract.Model> {
    private final ChatRoomAnnouncementModule module;
    private final Provider<ChatRoomAnnouncementModel> modelProvider;

    public ChatRoomAnnouncementFactory(ChatRoomAnnouncementModule module, Provider<ChatRoomAnnouncementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChatRoomAnnouncementFactory create(ChatRoomAnnouncementModule module, Provider<ChatRoomAnnouncementModel> modelProvider) {
        return new ChatRoomAnnouncementFactory(module, modelProvider);
    }

    @Override
    public RoomProfileContract.Model get() {
        // modelProvider is asked anew on each call; whether that yields a fresh model or a cached
        // one depends on the provider passed to create.
        return provideChatRoomAnnouncement(module, modelProvider.get());
    }

    public static RoomProfileContract.Model provideChatRoomAnnouncement(ChatRoomAnnouncementModule instance, ChatRoomAnnouncementModel model) {
        return Preconditions.checkNotNull(instance.provideChatRoomAnnouncement(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
