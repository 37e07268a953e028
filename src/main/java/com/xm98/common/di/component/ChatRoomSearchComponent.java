/*
 * Declares the activity-scoped component that injects a ChatRoomSearchActivity from
 * ChatRoomSearchModule and AppComponent bindings. DaggerChatRoomSearchComponent implements it and
 * sets the activity's presenter.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.ChatRoomSearchModule;
import com.xm98.common.ui.activity.ChatRoomSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChatRoomSearchModule.class)
public interface ChatRoomSearchComponent {
    void injectChatRoomSearchActivity(ChatRoomSearchActivity chatRoomSearchActivity);
}
