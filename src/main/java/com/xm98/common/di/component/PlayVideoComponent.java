/*
 * Activity-scoped component that injects a PlayVideoActivity from PlayVideoModule bindings plus
 * what AppComponent exposes, so scoped objects live per component.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.PlayVideoModule;
import com.xm98.common.ui.activity.PlayVideoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PlayVideoModule.class, dependencies = AppComponent.class)
public interface PlayVideoComponent {
    void inject(PlayVideoActivity activity);
}
