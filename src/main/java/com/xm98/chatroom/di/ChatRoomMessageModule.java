/*
 * Binds the RoomGeneralContract pair under FragmentScope: the View given to the constructor, and
 * ChatRoomMessageModel returned unchanged as RoomGeneralContract.Model.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.RoomGeneralContract;
import com.xm98.chatroom.model.ChatRoomMessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatRoomMessageModule {

    /**
     * Set only by the constructor and returned unchanged by getDelegate; a null here surfaces as a
     * NullPointerException in ChatRoomMessageDelegateFactory.
     */
    private RoomGeneralContract.View delegate;

    public ChatRoomMessageModule(RoomGeneralContract.View delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    RoomGeneralContract.View getDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    RoomGeneralContract.Model asChatRoomMessage(ChatRoomMessageModel model) {
        return model;
    }

}
