/*
 * Activity-scoped component that injects a WebActivity by combining WebModule and DownloadModule
 * bindings with what AppComponent exposes; its builder must receive both modules.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.WebModule;
import com.xm98.common.ui.activity.WebActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {WebModule.class, DownloadModule.class}, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);
}
