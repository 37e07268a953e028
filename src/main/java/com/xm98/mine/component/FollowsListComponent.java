package com.xm98.mine.component;

import com.xm98.mine.di.module.FollowsListModule;
import com.xm98.mine.ui.fragment.FollowsListFragment;

import dagger.Component;

/**
 * Fragment-scoped graph built from the follows-list module and the app component.
 */
@Component(modules = FollowsListModule.class, dependencies = com.jess.arms.b.a.a_2.class)
@com.jess.arms.b.c.b_2
public interface FollowsListComponent {
    void inject(FollowsListFragment fragment);
}
