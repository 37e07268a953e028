/*
 * Dagger module for a completion screen: the placeholder view passed to the constructor is
 * injected as-is, and the completion model is bound to its contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.PlaceholderContract
import com.xm98.creation.model.CreationCompletionModel
import dagger.Module
import dagger.Provides

@Module
class CompletionModule constructor(@get:ActivityScope @get:Provides val view: PlaceholderContract.PlaceholderView) {


    /**
     * Upcasting only; one instance per activity-scoped component.
     */
    @Provides
    @ActivityScope
    fun asCompletionModel(model: CreationCompletionModel): PlaceholderContract.PlaceholderModel {
        return model
    }



}
