package com.xm98.mine.component;

import com.xm98.mine.di.module.AccountBindModule;
import com.xm98.mine.ui.activity.AccountBindActivity;

import dagger.Component;

/**
 * Needs the account-bind module plus the app component as a dependency when built.
 */
@Component(modules = AccountBindModule.class, dependencies = com.jess.arms.b.a.a_2.class)
@com.jess.arms.b.c.a_2
public interface AccountBindComponent {
    void inject(AccountBindActivity activity);
}
