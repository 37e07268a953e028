/*
 * Activity-scoped Dagger component that injects a DressHallActivity from DressHallModule plus the
 * services the AppComponent exposes.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.DressHallModule;
import com.xm98.mine.ui.activity.DressHallActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = DressHallModule.class)
public interface DressHallComponent {
    void inject(DressHallActivity activity);
}
