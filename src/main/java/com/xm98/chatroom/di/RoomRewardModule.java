package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.RoomSeatContract;
import com.xm98.chatroom.model.RoomRewardModel;

import dagger.Module;
import dagger.Provides;

/**
 * Module for reward seats. It keeps the seat View2 and binds RoomRewardModel to
 * RoomSeatContract.Model.
 */
@Module
public class RoomRewardModule {

    private RoomSeatContract.View2 delegate;

    public RoomRewardModule(RoomSeatContract.View2 delegate) {
        this.delegate = delegate;
    }

    @b_2
    @Provides
    RoomSeatContract.View2 getDelegate() {
        return delegate;
    }

    @b_2
    @Provides
    RoomSeatContract.Model asRoomReward(RoomRewardModel model) {
        return model;
    }

}
