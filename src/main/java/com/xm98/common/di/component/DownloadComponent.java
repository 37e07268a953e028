/*
 * Activity-scoped component over DownloadModule, depending on AppComponent; it declares no
 * injection or provision methods.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.DownloadModule;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadModule.class, dependencies = AppComponent.class)
public interface DownloadComponent {
}
