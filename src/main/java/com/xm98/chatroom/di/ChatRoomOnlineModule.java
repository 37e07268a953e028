package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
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

    private ChatUserListContract.View view;

    public ChatRoomOnlineModule(ChatUserListContract.View view) {
        this.view = view;
    }

    /**
     * Scoped with FragmentScope, so a component that uses this module must carry the same scope.
     */
    @FragmentScope
    @Provides
    ChatUserListContract.View provideOnlineView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    ChatUserListContract.Model provideOnlineModel(ChatRoomOnlineModel model) {
        return model;
    }
}
