/*
 * Dagger module that hands the View passed to its constructor to the graph. It also binds
 * ActiveListModel as the ActiveContract.Model, and both bindings are marked with ActivityScope.
 */
package com.xm98.mine.model;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.ActiveContract;
import com.xm98.common.model.ActiveListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActiveModule {

    private ActiveContract.View view;

    public ActiveModule(ActiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActiveContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ActiveContract.Model provideModel(ActiveListModel model) {
        return model;
    }
}
