/*
 * Declares a fragment-scoped Dagger component that injects FollowsListFragment, drawing on
 * FollowsListModule and on objects exported by AppComponent.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.FollowsListModule;
import com.xm98.mine.ui.fragment.FollowsListFragment;

import dagger.Component;

@Component(modules = FollowsListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.FragmentScope
public interface FollowsListComponent {
    void inject(FollowsListFragment fragment);
}
