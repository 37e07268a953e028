/*
 * Binds a guide screen to GpsContract: the constructor's view is the View binding, and a
 * GuideModel serves as the Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.GpsContract;
import com.xm98.common.model.GuideModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {
    private GpsContract.View view;

    public GuideModule(GpsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GpsContract.View provideView() {
        return view;
    }

    /**
     * Activity scope asks Dagger to keep one model per component of that scope, instead of one per
     * request.
     */
    @ActivityScope
    @Provides
    GpsContract.Model provideModel(GuideModel model) {
        return model;
    }
}
