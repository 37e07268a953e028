/*
 * Binds the RoomSeatContract pair under FragmentScope: the View given to the constructor, and
 * RoomRewardModel returned unchanged as RoomSeatContract.Model.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.RoomSeatContract;
import com.xm98.chatroom.model.RoomRewardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomRewardModule {

    /**
     * Only the constructor assigns this; getDelegate returns it unchanged, null included.
     */
    private RoomSeatContract.View delegate;

    public RoomRewardModule(RoomSeatContract.View delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    RoomSeatContract.View getDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    RoomSeatContract.Model asRoomReward(RoomRewardModel model) {
        return model;
    }

}
