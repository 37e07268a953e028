package com.xm98.chatroom.di;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.CreateRoomContract;
import com.xm98.chatroom.model.CreateChatRoomModel;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the create-room view and model with the ActivityScope scope. The view is fixed when the module is
 * built.
 */
@Module
public class CreateChatRoomModule {

    private CreateRoomContract.View view;

    public CreateChatRoomModule(CreateRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateRoomContract.View provideCreateChatRoomView() {
        return view;
    }

    /**
     * Exposes the CreateChatRoomModel as the contract Model, so consumers depend on the interface
     * and not the concrete class.
     */
    @ActivityScope
    @Provides
    CreateRoomContract.Model provideCreateChatRoomModel(CreateChatRoomModel model) {
        return model;
    }
}
