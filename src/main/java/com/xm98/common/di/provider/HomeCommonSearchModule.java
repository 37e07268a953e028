package com.xm98.common.di.provider;

import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.model.HomeCommonSearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the HomeSearchContract view and model, with HomeCommonSearchModel as the model.
 */
@Module
public class HomeCommonSearchModule {
    private HomeSearchContract.View2 view;

    public HomeCommonSearchModule(HomeSearchContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the constructor view unchanged.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    HomeSearchContract.View2 provideView() {
        return view;
    }

    /**
     * Exposes the injected HomeCommonSearchModel as HomeSearchContract.Model.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    HomeSearchContract.Model provideModel(HomeCommonSearchModel model) {
        return model;
    }
}
