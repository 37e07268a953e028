/*
 * Keeps the LaunchAdContract.View given at construction and serves it as the view binding, while
 * the model binding returns the injected LaunchAdModel unchanged under the LaunchAdContract.Model
 * type.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.LaunchAdContract;
import com.xm98.common.model.LaunchAdModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the LaunchAdContract view and model, with LaunchAdModel as the model.
 */
@Module
public class LaunchAdModule {
    private LaunchAdContract.View view;

    public LaunchAdModule(LaunchAdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LaunchAdContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    LaunchAdContract.Model provideModel(LaunchAdModel model) {
        return model;
    }
}
