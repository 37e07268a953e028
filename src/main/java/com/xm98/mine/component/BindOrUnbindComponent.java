/*
 * Declares an activity-scoped Dagger component that injects BindOrUnbindActivity, combining
 * BindOrUnbindModule bindings with objects exported by AppComponent.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.BindOrUnbindModule;
import com.xm98.mine.ui.activity.BindOrUnbindActivity;

import dagger.Component;

@Component(modules = BindOrUnbindModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface BindOrUnbindComponent {
    void inject(BindOrUnbindActivity activity);
}
