/*
 * Activity-scoped Dagger component that injects IdentityAuthActivity with bindings from
 * IdentityAuthModule, drawing shared app objects from the AppComponent it depends on.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.IdentityAuthModule;
import com.xm98.mine.ui.activity.IdentityAuthActivity;

import dagger.Component;

/**
 * <pre>
 * desc   实名认证姿态 Component
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = IdentityAuthModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface IdentityAuthComponent {
    void inject(IdentityAuthActivity identityAuthActivity);
}
