/*
 * Binds, in fragment scope, the ChatRoomListContract.View given to the constructor and a
 * HomeChatRoomModel exposed as ChatRoomListContract.Model. Both provider methods return their
 * input or field unchanged.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.chatroom.model.HomeChatRoomModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeChatRoomModule {
    private ChatRoomListContract.View repository;

    public HomeChatRoomModule(ChatRoomListContract.View repository) {
        this.repository = repository;
    }

    @FragmentScope
    @Provides
    ChatRoomListContract.View provideHomeChatRoomRepository(){
        return repository;
    }

    @FragmentScope
    @Provides
    ChatRoomListContract.Model provideHomeChatRoom(HomeChatRoomModel model){
        return model;
    }
}
