/*
 * Declares an activity-scoped component over AppComponent and UserOperationModule that has no
 * injection or provision methods.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.UserOperationModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserOperationModule.class)
public interface DefaultComponent {
}
