/*
 * Declares the activity-scoped component that injects a SplashActivity using SplashModule bindings
 * and the AppComponent dependency.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.SplashModule;
import com.xm98.common.ui.activity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {

    void injectSplashActivity(SplashActivity splashActivity);
}
