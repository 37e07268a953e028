package com.xm98.common.di.provider;

import com.xm98.common.contract.SplashContract;
import com.xm98.common.model.SplashModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the SplashContract view and model. The view comes from the caller.
 */
@Module
public class SplashModule {
    private SplashContract.View2 view;

    public SplashModule(SplashContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the stored view, null included.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    SplashContract.View2 provideView() {
        return view;
    }

    /**
     * Narrows the injected SplashModel to SplashContract.Model.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    SplashContract.Model provideModel(SplashModel model) {
        return model;
    }
}
