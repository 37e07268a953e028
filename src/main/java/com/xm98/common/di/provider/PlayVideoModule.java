/*
 * Binds VideoContract: the view given to the constructor is served through getView, and the
 * injected PlayVideoModel is returned unchanged as VideoContract.Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.VideoContract;
import com.xm98.common.model.PlayVideoModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the VideoContract view and model, with PlayVideoModel as the model.
 */
@Module
public class PlayVideoModule {
    private VideoContract.View view;

    public PlayVideoModule(VideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoContract.View getView() {
        return view;
    }

    @ActivityScope
    @Provides
    VideoContract.Model provideModel(PlayVideoModel model) {
        return model;
    }
}
