/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and draws its bindings
 * from CreateChatRoomModule.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.di.CreateChatRoomModule;
import com.xm98.chatroom.ui.activity.CreateChatRoomActivity;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link CreateChatRoomModule} 所提供的实例
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateChatRoomModule.class)
public interface CreateChatRoomComponent {
    /**
     * Sets the activity's injectable members from this component's bindings.
     */
    void inject(CreateChatRoomActivity activity);
}
