package com.xm98.chatroom.di;

import com.jess.arms.b.c.a_2;
import com.xm98.chatroom.contract.RoomInfoContract;
import com.xm98.chatroom.model.ChatRoomRankModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the room-info view and model. It is scoped with a_2, not the b_2 used by several other
 * modules.
 */
@Module
public class ChatRoomRankModule {

    private RoomInfoContract.View2 view;

    public ChatRoomRankModule(RoomInfoContract.View2 view) {
        this.view = view;
    }

    /**
     * The a_2 scope must match the component that installs this module.
     */
    @a_2
    @Provides
    RoomInfoContract.View2 provideRankView() {
        return view;
    }

    @a_2
    @Provides
    RoomInfoContract.Model provideRankModel(ChatRoomRankModel model) {
        return model;
    }
}
