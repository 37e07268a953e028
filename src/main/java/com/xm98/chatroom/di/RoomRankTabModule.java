package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.RoomMemberContract;
import com.xm98.chatroom.model.RoomRankTabModel;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the rank tab. It keeps the given member View2 and binds RoomRankTabModel to
 * RoomMemberContract.Model.
 */
@Module
public class RoomRankTabModule {

    private RoomMemberContract.View2 delegate;

    public RoomRankTabModule(RoomMemberContract.View2 delegate) {
        this.delegate = delegate;
    }

    @b_2
    @Provides
    RoomMemberContract.View2 getDelegate() {
        return delegate;
    }

    @b_2
    @Provides
    RoomMemberContract.Model asRoomRankTab(RoomRankTabModel model) {
        return model;
    }

}
