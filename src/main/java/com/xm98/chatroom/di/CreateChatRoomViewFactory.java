/*
 * Supplies the CreateRoomContract.View that a CreateChatRoomModule returns from
 * provideCreateChatRoomView, and rejects null with NullPointerException.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.CreateRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateChatRoomViewFactory implements Factory<CreateRoomContract.View> {
    private final CreateChatRoomModule module;

    public CreateChatRoomViewFactory(CreateChatRoomModule module) {
        this.module = module;
    }

    public static CreateChatRoomViewFactory create(CreateChatRoomModule module) {
        return new CreateChatRoomViewFactory(module);
    }

    @Override
    public CreateRoomContract.View get() {
        // Delegates to the static method, so the module is asked on every call and this factory
        // keeps no value.
        return provideCreateChatRoomView(module);
    }

    public static CreateRoomContract.View provideCreateChatRoomView(CreateChatRoomModule instance) {
        return Preconditions.checkNotNull(instance.provideCreateChatRoomView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
