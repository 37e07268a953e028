/*
 * Declares an activity-scoped Dagger component for FeedBackActivity that merges two modules, the
 * screen's FeedBackModule and the shared UploadModule, with AppComponent's exported objects.
 */
package com.xm98.mine.component;

import com.xm98.common.di.provider.UploadModule;
import com.xm98.mine.di.module.FeedBackModule;
import com.xm98.mine.ui.activity.FeedBackActivity;

import dagger.Component;

@Component(modules = {FeedBackModule.class, UploadModule.class},
        dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface FeedBackComponent {

    void inject(FeedBackActivity activity);
}
