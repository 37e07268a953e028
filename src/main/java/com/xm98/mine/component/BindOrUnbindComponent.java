package com.xm98.mine.component;

import com.xm98.mine.di.module.BindOrUnbindModule;
import com.xm98.mine.ui.activity.BindOrUnbindActivity;

import dagger.Component;

/**
 * Activity-scoped graph built from the bind-or-unbind module and the app component.
 */
@Component(modules = BindOrUnbindModule.class, dependencies = com.jess.arms.b.a.a_2.class)
@com.jess.arms.b.c.a_2
public interface BindOrUnbindComponent {
    void inject(BindOrUnbindActivity activity);
}
