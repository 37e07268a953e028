/*
 * Declares a fragment-scoped component, built from AppComponent and RoomRewardModule, that injects
 * RoomRewardFragment. Its scoped bindings live as long as the component.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.RoomRewardModule;
import com.xm98.chatroom.ui.fragment.RoomRewardFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RoomRewardModule.class)
public interface RoomRewardComponent {
    void inject(RoomRewardFragment fragment);

}
