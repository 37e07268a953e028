/*
 * Binds the chat room search screen: the view given to the constructor is handed out as
 * ChatRoomContract.View, and a ChatRoomSearchModel is exposed as ChatRoomContract.Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.ChatRoomContract;
import com.xm98.common.model.ChatRoomSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatRoomSearchModule {
    private ChatRoomContract.View view;

    public ChatRoomSearchModule(ChatRoomContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope asks Dagger to keep one result per component of that scope.
     */
    @ActivityScope
    @Provides
    ChatRoomContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChatRoomContract.Model provideModel(ChatRoomSearchModel model) {
        return model;
    }
}
