package com.xm98.common.di.provider;

import com.xm98.common.contract.UploadContract;
import com.xm98.common.model.UploadModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the UploadContract view and model, with UploadModel as the model.
 */
@Module
public class UploadModule {
    private UploadContract.View2 view;

    public UploadModule(UploadContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the stored view as given.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    UploadContract.View2 provideView() {
        return view;
    }

    /**
     * Narrows the injected UploadModel to UploadContract.Model.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    UploadContract.Model provideModel(UploadModel model) {
        return model;
    }
}
