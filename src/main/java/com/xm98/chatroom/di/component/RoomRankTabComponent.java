/*
 * Declares a fragment-scoped component, built on AppComponent and RoomRankTabModule, whose single
 * inject method fills a RoomRankTabFragment.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.RoomRankTabModule;
import com.xm98.chatroom.ui.fragment.RoomRankTabFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RoomRankTabModule.class)
public interface RoomRankTabComponent {
    void inject(RoomRankTabFragment fragment);

}
