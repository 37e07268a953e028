/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and draws its bindings
 * from ChatRoomOnlineModule.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.ChatRoomOnlineModule;
import com.xm98.chatroom.ui.fragment.ChatRoomOnlineFragment;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link ChatRoomOnlineModule} 所提供的实例
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatRoomOnlineModule.class)
public interface ChatRoomOnlineComponent {
    /**
     * Sets the fragment's injectable members from this component's bindings.
     */
    void inject(ChatRoomOnlineFragment fragment);
}
