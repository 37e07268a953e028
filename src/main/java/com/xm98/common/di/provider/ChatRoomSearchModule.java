package com.xm98.common.di.provider;

import com.xm98.common.contract.ChatRoomContract;
import com.xm98.common.model.ChatRoomSearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the ChatRoomContract view and model for one screen. The view comes from the constructor
 * and the model comes from the graph.
 */
@Module
public class ChatRoomSearchModule {
    private ChatRoomContract.View2 view;

    public ChatRoomSearchModule(ChatRoomContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the same view passed in, so it is null here if null was given.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    ChatRoomContract.View2 provideView() {
        return view;
    }

    /**
     * Exposes the injected ChatRoomSearchModel under the contract interface.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    ChatRoomContract.Model provideModel(ChatRoomSearchModel model) {
        return model;
    }
}
