/*
 * Activity-scoped component that injects a GuideActivity using GuideModule plus the bindings
 * exported by AppComponent, its required dependency.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.GuideModule;
import com.xm98.common.ui.activity.GuideActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent {
    void inject(GuideActivity activity);
}
