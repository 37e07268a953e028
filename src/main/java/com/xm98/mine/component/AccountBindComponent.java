/*
 * Declares an activity-scoped Dagger component that injects AccountBindActivity using
 * AccountBindModule bindings plus objects exported by the app-wide AppComponent.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.AccountBindModule;
import com.xm98.mine.ui.activity.AccountBindActivity;

import dagger.Component;

@Component(modules = AccountBindModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface AccountBindComponent {
    void inject(AccountBindActivity activity);
}
