package com.xm98.chatroom.di;

import com.jess.arms.b.c.a_2;
import com.xm98.chatroom.contract.CreateRoomContract;
import com.xm98.chatroom.model.CreateChatRoomModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the create-room view and model with the a_2 scope. The view is fixed when the module is
 * built.
 */
@Module
public class CreateChatRoomModule {

    private CreateRoomContract.View2 view;

    public CreateChatRoomModule(CreateRoomContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    CreateRoomContract.View2 provideCreateChatRoomView() {
        return view;
    }

    /**
     * Exposes the CreateChatRoomModel as the contract Model, so consumers depend on the interface
     * and not the concrete class.
     */
    @a_2
    @Provides
    CreateRoomContract.Model provideCreateChatRoomModel(CreateChatRoomModel model) {
        return model;
    }
}
