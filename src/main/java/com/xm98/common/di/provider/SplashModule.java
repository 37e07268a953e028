/*
 * Binds a splash screen to SplashContract: the constructor's view is the View binding, and
 * SplashModel is handed out as the Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.SplashContract;
import com.xm98.common.model.SplashModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideView() {
        return view;
    }

    /**
     * Activity scope asks Dagger to keep one model per component of that scope instead of one per
     * request.
     */
    @ActivityScope
    @Provides
    SplashContract.Model provideModel(SplashModel model) {
        return model;
    }
}
