/*
 * Declares an activity-scoped Dagger component that injects ActiveListActivity, taking bindings
 * from ActiveModule and app-wide objects from AppComponent.
 */
package com.xm98.mine.component;

import com.xm98.mine.model.ActiveModule;
import com.xm98.mine.ui.activity.ActiveListActivity;

import dagger.Component;

@Component(modules = ActiveModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface ActiveListComponent {

    void inject(ActiveListActivity activity);
}
