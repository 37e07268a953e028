package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.chatroom.model.HomeChatRoomModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeChatRoomModule {
    /**
     * The view given to the constructor is returned unchanged on every request.
     */
    private ChatRoomListContract.View2 repository;

    public HomeChatRoomModule(ChatRoomListContract.View2 repository) {
        this.repository = repository;
    }

    @b_2
    @Provides
    ChatRoomListContract.View2 provideHomeChatRoomRepository(){
        return repository;
    }

    @b_2
    @Provides
    ChatRoomListContract.Model provideHomeChatRoom(HomeChatRoomModel model){
        return model;
    }
}
