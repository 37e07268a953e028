/*
 * Dagger component that injects ChatRoomAnnouncementActivity with bindings from
 * ChatRoomAnnouncementModule, drawing app-wide objects from AppComponent.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.di.ChatRoomAnnouncementModule;
import com.xm98.chatroom.ui.activity.ChatRoomAnnouncementActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChatRoomAnnouncementModule.class)
public interface ChatRoomAnnouncementComponent {
    void inject(ChatRoomAnnouncementActivity activity);
}
