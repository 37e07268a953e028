/*
 * Activity-scoped Dagger component for MyWalletActivity, combining the MineWalletModule bindings
 * with those exposed by AppComponent.
 */
package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.di.module.MineWalletModule;
import com.xm98.mine.ui.activity.MyWalletActivity;

import dagger.Component;

/**
 * ================================================
 * Dagger2 Component
 * ================================================
 */
@ActivityScope
@Component(modules = MineWalletModule.class, dependencies = AppComponent.class)
public interface MyWalletComponent {

    /**
     * Dagger generates the body that sets the activity's injected fields; call it before those
     * fields are used.
     */
    void inject(MyWalletActivity activity);
}
