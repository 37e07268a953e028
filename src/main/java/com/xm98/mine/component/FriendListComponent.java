/*
 * Declares a fragment-scoped Dagger component that injects FriendListFragment, drawing on
 * FriendListModule and on objects exported by AppComponent.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.FriendListModule;
import com.xm98.mine.ui.fragment.FriendListFragment;

import dagger.Component;

@Component(modules = FriendListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.FragmentScope
public interface FriendListComponent {
    void inject(FriendListFragment fragment);
}
