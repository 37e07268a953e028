/*
 * Provides CreateRoomContract.Model by taking a CreateChatRoomModel from modelProvider and passing
 * it to CreateChatRoomModule.provideCreateChatRoomModel. get() and the static
 * provideCreateChatRoom share one path, so both apply the null check.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.CreateRoomContract;
import com.xm98.chatroom.model.CreateChatRoomModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateChatRoomFactory implements Factory<CreateRoomContract.Model> {
    private final CreateChatRoomModule module;
    private final Provider<CreateChatRoomModel> modelProvider;

    public CreateChatRoomFactory(CreateChatRoomModule module, Provider<CreateChatRoomModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CreateChatRoomFactory create(CreateChatRoomModule module, Provider<CreateChatRoomModel> modelProvider) {
        return new CreateChatRoomFactory(module, modelProvider);
    }

    @Override
    public CreateRoomContract.Model get() {
        return provideCreateChatRoom(module, modelProvider.get());
    }

    public static CreateRoomContract.Model provideCreateChatRoom(CreateChatRoomModule instance, CreateChatRoomModel model) {
        // The module method called here is provideCreateChatRoomModel, not provideCreateChatRoom;
        // a null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCreateChatRoomModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
