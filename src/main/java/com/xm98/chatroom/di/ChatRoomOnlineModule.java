package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.ChatUserListContract;
import com.xm98.chatroom.model.ChatRoomOnlineModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the online-user-list view and model for one screen. The view comes from the constructor,
 * so a new module is needed per screen.
 */
@Module
public class ChatRoomOnlineModule {

    private ChatUserListContract.View2 view;

    public ChatRoomOnlineModule(ChatUserListContract.View2 view) {
        this.view = view;
    }

    /**
     * Scoped with b_2, so a component that uses this module must carry the same scope.
     */
    @b_2
    @Provides
    ChatUserListContract.View2 provideOnlineView() {
        return this.view;
    }


    @b_2
    @Provides
    ChatUserListContract.Model provideOnlineModel(ChatRoomOnlineModel model) {
        return model;
    }
}
