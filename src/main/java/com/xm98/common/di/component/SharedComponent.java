package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.ShareModule;

import dagger.Component;

/**
 * 分享
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ShareModule.class})
public interface SharedComponent {
}
