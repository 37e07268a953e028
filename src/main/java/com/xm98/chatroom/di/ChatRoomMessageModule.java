package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.RoomGeneralContract;
import com.xm98.chatroom.model.ChatRoomMessageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the message screen. It carries the View2 supplied at construction and binds
 * ChatRoomMessageModel to the general Model contract.
 */
@Module
public class ChatRoomMessageModule {

    private RoomGeneralContract.View2 delegate;

    public ChatRoomMessageModule(RoomGeneralContract.View2 delegate) {
        this.delegate = delegate;
    }

    @b_2
    @Provides
    RoomGeneralContract.View2 getDelegate() {
        return delegate;
    }

    @b_2
    @Provides
    RoomGeneralContract.Model asChatRoomMessage(ChatRoomMessageModel model) {
        return model;
    }

}
