/*
 * Declares a fragment-scoped Dagger component that injects VisitorsHomeListFragment using
 * VisitorsListModule bindings and objects exported by AppComponent.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.VisitorsListModule;
import com.xm98.mine.ui.fragment.VisitorsHomeListFragment;

import dagger.Component;

@Component(modules = VisitorsListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.FragmentScope
public interface VisitorsHomeListComponent {
    void inject(VisitorsHomeListFragment fragment);
}
