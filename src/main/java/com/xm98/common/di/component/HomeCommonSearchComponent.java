/*
 * Activity-scoped component that injects HomeCommonSearchActivity from HomeCommonSearchModule and
 * UserOperationModule together, with AppComponent as dependency, pairing search bindings with user
 * operation bindings.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.HomeCommonSearchModule;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.ui.activity.HomeCommonSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {HomeCommonSearchModule.class, UserOperationModule.class}, dependencies = AppComponent.class)
public interface HomeCommonSearchComponent {
    void inject(HomeCommonSearchActivity activity);
}
