/*
 * Binds the Empty contract for an activity: View is the instance given to the constructor, and
 * Model is satisfied by a ValidateParamsModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.EmptyContract;
import com.xm98.mine.model.ValidateParamsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ValidateParamsModule {

    private EmptyContract.View validateParamsComponent;

    public ValidateParamsModule(EmptyContract.View validateParamsComponent) {
        this.validateParamsComponent = validateParamsComponent;
    }

    @ActivityScope
    @Provides
    EmptyContract.View provideValidateParamsComponent() {
        return validateParamsComponent;
    }

    /**
     * Returns its argument unchanged; activity scope keeps one per component of that scope.
     */
    @ActivityScope
    @Provides
    EmptyContract.Model provideValidateParamsModel(ValidateParamsModel model) {
        return model;
    }
}
