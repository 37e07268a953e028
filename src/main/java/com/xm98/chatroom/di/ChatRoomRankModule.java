package com.xm98.chatroom.di;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.RoomInfoContract;
import com.xm98.chatroom.model.ChatRoomRankModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the room-info view and model. It is scoped with ActivityScope, not the b_2 used by several other
 * modules.
 */
@Module
public class ChatRoomRankModule {

    private RoomInfoContract.View view;

    public ChatRoomRankModule(RoomInfoContract.View view) {
        this.view = view;
    }

    /**
     * The ActivityScope scope must match the component that installs this module.
     */
    @ActivityScope
    @Provides
    RoomInfoContract.View provideRankView() {
        return view;
    }

    @ActivityScope
    @Provides
    RoomInfoContract.Model provideRankModel(ChatRoomRankModel model) {
        return model;
    }
}
