package com.xm98.common.di.component;

import com.jess.arms.b.c.a_2;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.UserOperationModule;

import dagger.Component;

/**
 * Gives UserOperationModule bindings and has no inject methods.
 */
@a_2
@Component(dependencies = AppComponent.class, modules = UserOperationModule.class)
public interface DefaultComponent {
}
