package com.xm98.common.di.provider;

import com.xm98.common.contract.GpsContract;
import com.xm98.common.model.GuideModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the GpsContract view and model, with GuideModel as the model.
 */
@Module
public class GuideModule {
    private GpsContract.View2 view;

    public GuideModule(GpsContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the constructor view unchanged.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    GpsContract.View2 provideView() {
        return view;
    }

    /**
     * Exposes the injected GuideModel as GpsContract.Model.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    GpsContract.Model provideModel(GuideModel model) {
        return model;
    }
}
