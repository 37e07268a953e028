/*
 * Binds, in activity scope, the RoomProfileContract.View passed to the constructor and a
 * ChatRoomAnnouncementModel as RoomProfileContract.Model; neither provider method creates anything
 * new.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.RoomProfileContract;
import com.xm98.chatroom.model.ChatRoomAnnouncementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatRoomAnnouncementModule {
    /**
     * Returned unchanged by provideAnnouncementRepository; a null here surfaces only when a
     * factory checks it.
     */
    private RoomProfileContract.View repository;

    public ChatRoomAnnouncementModule(RoomProfileContract.View repository) {
        this.repository = repository;
    }

    @ActivityScope
    @Provides
    RoomProfileContract.View provideAnnouncementRepository(){
        return repository;
    }

    @ActivityScope
    @Provides
    RoomProfileContract.Model provideChatRoomAnnouncement(ChatRoomAnnouncementModel model){
        return model;
    }

}
