/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and draws its bindings
 * from ChatRoomMessageModule.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.ChatRoomMessageModule;
import com.xm98.chatroom.ui.fragment.ChatRoomMessageFragment;

import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link ChatRoomMessageModule} 所提供的实例
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatRoomMessageModule.class)
public interface ChatRoomMessageComponent {
    /**
     * Sets the fragment's injectable members from this component's bindings.
     */
    void inject(ChatRoomMessageFragment fragment);
}
