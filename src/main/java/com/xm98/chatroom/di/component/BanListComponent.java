/*
 * Dagger component that injects BanListActivity with bindings from BanListModule and
 * HostOperateModule, taking app-wide objects from AppComponent.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.di.BanListModule;
import com.xm98.chatroom.di.HostOperateModule;
import com.xm98.chatroom.ui.activity.BanListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BanListModule.class, HostOperateModule.class})
public interface BanListComponent {
    void inject(BanListActivity activity);
}
