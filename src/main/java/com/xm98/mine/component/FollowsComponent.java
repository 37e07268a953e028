package com.xm98.mine.component;

import com.xm98.mine.di.module.FollowsModule;
import com.xm98.mine.ui.activity.FollowsActivity;

import dagger.Component;

/**
 * Requires the follows module and the app component at build time.
 */
@Component(modules = FollowsModule.class, dependencies = com.jess.arms.b.a.a_2.class)
@com.jess.arms.b.c.a_2
public interface FollowsComponent {
    void inject(FollowsActivity activity);
}
