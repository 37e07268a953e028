/*
 * Binds an upload screen to UploadContract: the constructor's view is exposed as the View, and
 * UploadModel as the Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.UploadContract;
import com.xm98.common.model.UploadModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadModule {
    private UploadContract.View view;

    public UploadModule(UploadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UploadContract.View provideView() {
        return view;
    }

    /**
     * Activity scope asks Dagger to reuse one result for each component of that scope.
     */
    @ActivityScope
    @Provides
    UploadContract.Model provideModel(UploadModel model) {
        return model;
    }
}
