package com.xm98.mine.component;

import com.xm98.common.di.provider.UploadModule;
import com.xm98.mine.di.module.FeedBackModule;
import com.xm98.mine.ui.activity.FeedBackActivity;

import dagger.Component;

/**
 * Combines the feedback module with the shared upload module; the app component must be supplied
 * when building.
 */
@Component(modules = {FeedBackModule.class, UploadModule.class},
        dependencies = com.jess.arms.b.a.a_2.class)
@com.jess.arms.b.c.a_2
public interface FeedBackComponent {

    void inject(FeedBackActivity activity);
}
