/*
 * Dagger module that exposes the room-pay view given at construction and binds HostOperateModel as
 * the room-pay model.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomPayContract;
import com.xm98.chatroom.model.HostOperateModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HostOperateModule {

    private RoomPayContract.View view;

    public HostOperateModule(RoomPayContract.View view) {
        this.view = view;
    }

    /**
     * Neither provides method is scoped, so any component may install this module.
     */
    @Provides
    RoomPayContract.View provideHostOperateView() {
        return view;
    }

    @Provides
    RoomPayContract.Model provideHostOperateModel(HostOperateModel model) {
        return model;
    }
}
