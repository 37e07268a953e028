/*
 * Activity-scoped component that injects a LaunchAdActivity from LaunchAdModule bindings plus what
 * AppComponent exposes, so scoped objects live per component.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.LaunchAdModule;
import com.xm98.common.ui.activity.LaunchAdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LaunchAdModule.class, dependencies = AppComponent.class)
public interface LaunchAdComponent {
    void inject(LaunchAdActivity activity);
}
