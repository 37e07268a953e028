/*
 * Binds the RoomMemberContract pair under FragmentScope: the View passed to the constructor, and
 * RoomRankTabModel returned unchanged as RoomMemberContract.Model.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.RoomMemberContract;
import com.xm98.chatroom.model.RoomRankTabModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomRankTabModule {

    /**
     * Assigned only in the constructor; a null here surfaces as a NullPointerException in
     * RoomRankTabDelegateFactory.
     */
    private RoomMemberContract.View delegate;

    public RoomRankTabModule(RoomMemberContract.View delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    RoomMemberContract.View getDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    RoomMemberContract.Model asRoomRankTab(RoomRankTabModel model) {
        return model;
    }

}
