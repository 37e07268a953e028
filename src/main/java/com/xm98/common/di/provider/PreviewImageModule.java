package com.xm98.common.di.provider;

import com.xm98.common.contract.ActivityContract;
import com.xm98.common.model.PreviewImageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the ActivityContract view and model for image preview. The view is supplied by the caller.
 */
@Module
public class PreviewImageModule {
    private ActivityContract.View2 view;

    public PreviewImageModule(ActivityContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged, including null.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    ActivityContract.View2 provideView() {
        return view;
    }

    /**
     * Narrows the injected PreviewImageModel to the ActivityContract.Model type.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    ActivityContract.Model provideModel(PreviewImageModel model) {
        return model;
    }
}
