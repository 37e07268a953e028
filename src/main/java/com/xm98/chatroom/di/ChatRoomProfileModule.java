package com.xm98.chatroom.di;

import com.jess.arms.b.c.a_2;
import com.xm98.chatroom.contract.ChatRoomTreasureContract;
import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.model.ChatRoomModel;
import com.xm98.chatroom.model.RoomProfileModel;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the room profile screen. It holds the view passed in at construction and binds
 * concrete models to the contract types the presenter depends on.
 */
@Module
public class ChatRoomProfileModule {

    private RoomEditContract.View2 delegate;

    public ChatRoomProfileModule(RoomEditContract.View2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns whatever view was passed in. A null view fails in the generated factory's null
     * check, not here.
     */
    @a_2
    @Provides
    RoomEditContract.View2 getDelegate() {
        return delegate;
    }


    @a_2
    @Provides
    ChatRoomTreasureContract.TreasureApi asChatRoom(ChatRoomModel model) {
        return model;
    }

    @a_2
    @Provides
    RoomEditContract.Model asRoomProfile(RoomProfileModel model) {
        return model;
    }

}
