package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.UploadModule;

import dagger.Component;

/**
 * 额外
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UploadModule.class)
public interface ExtraComponent {
}
