package com.xm98.chatroom.di;

import com.jess.arms.b.c.a_2;
import com.xm98.chatroom.contract.RoomManageContract;
import com.xm98.chatroom.model.StatisticsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Module for statistics. It holds the manage View2 and binds StatisticsModel to
 * RoomManageContract.Model.
 */
@Module
public class StatisticsModule {

    private RoomManageContract.View2 delegate;

    public StatisticsModule(RoomManageContract.View2 delegate) {
        this.delegate = delegate;
    }

    @a_2
    @Provides
    RoomManageContract.View2 getDelegate() {
        return delegate;
    }

    @a_2
    @Provides
    RoomManageContract.Model asStatistics(StatisticsModel model) {
        return model;
    }

}
