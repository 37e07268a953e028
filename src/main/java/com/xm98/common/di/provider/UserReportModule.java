/*
 * Keeps the SubmitContract.View given at construction and serves it as the view binding, while the
 * model binding returns the injected UserReportModel unchanged as SubmitContract.Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.SubmitContract;
import com.xm98.common.model.UserReportModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the report (SubmitContract) view and model, with UserReportModel as the model.
 */
@Module
public class UserReportModule {
    private SubmitContract.View view;

    public UserReportModule(SubmitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SubmitContract.Model provideModel(UserReportModel model) {
        return model;
    }
}
