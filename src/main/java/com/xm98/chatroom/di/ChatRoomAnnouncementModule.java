package com.xm98.chatroom.di;

import com.jess.arms.b.c.a_2;
import com.xm98.chatroom.contract.RoomProfileContract;
import com.xm98.chatroom.model.ChatRoomAnnouncementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatRoomAnnouncementModule {
    /**
     * Stores a RoomProfileContract view rather than an announcement-specific type. The module
     * returns it unchanged.
     */
    private RoomProfileContract.View2 repository;

    public ChatRoomAnnouncementModule(RoomProfileContract.View2 repository) {
        this.repository = repository;
    }

    @a_2
    @Provides
    RoomProfileContract.View2 provideAnnouncementRepository(){
        return repository;
    }

    @a_2
    @Provides
    RoomProfileContract.Model provideChatRoomAnnouncement(ChatRoomAnnouncementModel model){
        return model;
    }

}
