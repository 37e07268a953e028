/*
 * Activity-scoped Dagger component for DressMineActivity, combining the DressMineModule bindings
 * with those exposed by AppComponent.
 */
package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.di.module.DressMineModule;
import com.xm98.mine.ui.activity.DressMineActivity;

import dagger.Component;

/**
 * ================================================
 * Dagger2 Component
 * ================================================
 */
@ActivityScope
@Component(modules = DressMineModule.class, dependencies = AppComponent.class)
public interface DressMineComponent {

    /**
     * Dagger generates the body that sets the activity's injected fields; call it before those
     * fields are used.
     */
    void inject(DressMineActivity dressMineActivity);
}
