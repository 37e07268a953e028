/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * ChatRoomRankModule bindings.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.di.ChatRoomRankModule;
import com.xm98.chatroom.ui.activity.ChatRoomRankActivity;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link ChatRoomRankModule} 所提供的实例
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChatRoomRankModule.class)
public interface ChatRoomRankComponent {
    /**
     * Sets the activity's injectable members from this component's bindings.
     */
    void inject(ChatRoomRankActivity activity);
}
