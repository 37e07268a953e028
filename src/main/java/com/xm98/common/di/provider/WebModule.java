package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.WebContract;
import com.xm98.common.model.WebModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the web page view and model (WebContract), with WebModel as the model.
 */
@Module
public class WebModule {
    private WebContract.View view;

    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    WebContract.Model provideModel(WebModel model) {
        return model;
    }
}
