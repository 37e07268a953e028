/*
 * Declares an activity-scoped Dagger component that injects FollowsActivity from FollowsModule
 * bindings and the app-wide AppComponent dependency.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.FollowsModule;
import com.xm98.mine.ui.activity.FollowsActivity;

import dagger.Component;

@Component(modules = FollowsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface FollowsComponent {
    void inject(FollowsActivity activity);
}
