package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.PreviewImageModule;
import com.xm98.common.ui.activity.PreviewImageActivity;

import dagger.Component;

/**
 * The scope annotation ActivityScope applies to this component, and the bindings in both modules resolve
 * against the AppComponent dependency.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {PreviewImageModule.class, DownloadModule.class})
public interface PreviewImageComponent {

    // Fills the activity's injectable fields, and the activity must call this before it uses them.
    void injectPreviewImageActivity(PreviewImageActivity activity);
}
