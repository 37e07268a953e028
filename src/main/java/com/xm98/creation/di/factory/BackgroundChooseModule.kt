/*
 * Dagger module for a background-choosing screen: the view handed to the constructor is what
 * Dagger injects, since its getter carries @Provides and the activity scope.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.CreationBackground
import com.xm98.creation.contract.CreationBackgroundContract
import com.xm98.creation.model.CreationBackgroundChooseModel
import dagger.Module
import dagger.Provides

@Module
class BackgroundChooseModule constructor(@get:ActivityScope @get:Provides val view: CreationBackgroundContract.BackgroundView<CreationBackground>) {


    /**
     * Binds the concrete model to its contract type, so a single scoped instance is shared per
     * component.
     */
    @Provides
    @ActivityScope
    fun asBackgroundChooseModel(model: CreationBackgroundChooseModel): CreationBackgroundContract.BackgroundModel {
        return model
    }



}
