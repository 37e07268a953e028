/*
 * Activity-scoped component that injects a KoiPondActivity from KoiPondModule bindings plus what
 * AppComponent exposes, so scoped objects live per component.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.KoiPondModule;
import com.xm98.common.ui.activity.KoiPondActivity;

import dagger.Component;

@ActivityScope
@Component(modules = KoiPondModule.class, dependencies = AppComponent.class)
public interface KoiPondComponent {
    void inject(KoiPondActivity activity);
}
