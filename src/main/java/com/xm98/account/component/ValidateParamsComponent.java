/*
 * Declares an activity-scoped component pairing ValidateParamsModule with AppComponent; it has no
 * injection or provision methods.
 */
package com.xm98.account.component;

import com.xm98.account.di.module.ValidateParamsModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = ValidateParamsModule.class
)
public interface ValidateParamsComponent {
}
