/*
 * Binds the RoomManageContract pair under ActivityScope: the View passed to the constructor, and
 * StatisticsModel returned unchanged as RoomManageContract.Model.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.RoomManageContract;
import com.xm98.chatroom.model.StatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StatisticsModule {

    /**
     * Assigned only in the constructor, and getDelegate returns it as is, null included.
     */
    private RoomManageContract.View delegate;

    public StatisticsModule(RoomManageContract.View delegate) {
        this.delegate = delegate;
    }

    @ActivityScope
    @Provides
    RoomManageContract.View getDelegate() {
        return delegate;
    }

    @ActivityScope
    @Provides
    RoomManageContract.Model asStatistics(StatisticsModel model) {
        return model;
    }

}
