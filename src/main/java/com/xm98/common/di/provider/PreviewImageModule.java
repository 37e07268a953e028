/*
 * Binds an image preview screen to ActivityContract: the constructor's view is the View binding,
 * and PreviewImageModel is handed out as the Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.ActivityContract;
import com.xm98.common.model.PreviewImageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PreviewImageModule {
    private ActivityContract.View view;

    public PreviewImageModule(ActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivityContract.View provideView() {
        return view;
    }

    /**
     * Activity scope asks Dagger to keep one model per component of that scope rather than
     * creating one per request.
     */
    @ActivityScope
    @Provides
    ActivityContract.Model provideModel(PreviewImageModel model) {
        return model;
    }
}
