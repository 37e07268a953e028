/*
 * Activity-scoped component combining FriendListSelectModule with the bindings AppComponent
 * exposes; its one inject method fills a FriendListSelectActivity's injectable members.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.FriendListSelectModule;
import com.xm98.common.ui.activity.FriendListSelectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FriendListSelectModule.class, dependencies = AppComponent.class)
public interface FriendListSelectComponent {
    void inject(FriendListSelectActivity activity);
}
