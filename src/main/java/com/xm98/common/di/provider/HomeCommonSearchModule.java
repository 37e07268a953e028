/*
 * Binds a home search screen to HomeSearchContract: the constructor's view is handed out as the
 * View, and HomeCommonSearchModel as the Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.model.HomeCommonSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeCommonSearchModule {
    private HomeSearchContract.View view;

    public HomeCommonSearchModule(HomeSearchContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope asks Dagger to reuse one result for each component of that scope.
     */
    @ActivityScope
    @Provides
    HomeSearchContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    HomeSearchContract.Model provideModel(HomeCommonSearchModel model) {
        return model;
    }
}
