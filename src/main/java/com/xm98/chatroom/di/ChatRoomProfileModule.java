/*
 * Binds three types under ActivityScope: the RoomEditContract.View passed to the constructor,
 * ChatRoomModel returned unchanged as ChatRoomTreasureContract.TreasureApi, and RoomProfileModel
 * returned unchanged as RoomEditContract.Model.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.ChatRoomTreasureContract;
import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.model.ChatRoomModel;
import com.xm98.chatroom.model.RoomProfileModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatRoomProfileModule {

    /**
     * Assigned only in the constructor; getDelegate returns it as is, so passing null makes
     * RoomProfileDelegateFactory throw.
     */
    private RoomEditContract.View delegate;

    public ChatRoomProfileModule(RoomEditContract.View delegate) {
        this.delegate = delegate;
    }

    @ActivityScope
    @Provides
    RoomEditContract.View getDelegate() {
        return delegate;
    }


    @ActivityScope
    @Provides
    ChatRoomTreasureContract.TreasureApi asChatRoom(ChatRoomModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RoomEditContract.Model asRoomProfile(RoomProfileModel model) {
        return model;
    }

}
