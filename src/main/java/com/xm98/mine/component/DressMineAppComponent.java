/*
 * Activity-scoped Dagger component over GotoPayModule and the AppComponent; it declares no inject
 * or provision methods.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.GotoPayModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = GotoPayModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DressMineAppComponent {
}
