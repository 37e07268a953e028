/*
 * Builds the ChatRoomListContract.Model binding. Each get() pulls a HomeChatRoomModel from
 * modelProvider and routes it through HomeChatRoomModule.provideHomeChatRoom, which returns the
 * same instance.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.chatroom.model.HomeChatRoomModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeChatRoomFactory implements Factory<ChatRoomListContract.Model> {
    private final HomeChatRoomModule module;
    /**
     * Consulted on every get(); this factory keeps no model of its own.
     */
    private final Provider<HomeChatRoomModel> modelProvider;

    public HomeChatRoomFactory(HomeChatRoomModule module, Provider<HomeChatRoomModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeChatRoomFactory create(HomeChatRoomModule module, Provider<HomeChatRoomModel> modelProvider) {
        return new HomeChatRoomFactory(module, modelProvider);
    }

    @Override
    public ChatRoomListContract.Model get() {
        return provideHomeChatRoom(module, modelProvider.get());
    }

    public static ChatRoomListContract.Model provideHomeChatRoom(HomeChatRoomModule instance, HomeChatRoomModel model) {
        // A null from the module becomes a NullPointerException here, so callers of get() never
        // receive null.
        return Preconditions.checkNotNull(instance.provideHomeChatRoom(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
