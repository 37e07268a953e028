/*
 * Dagger module for play-and-sing preview: the status view given at construction is what gets
 * injected, and the preview model serves the creation-status contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.CreationStatusContract
import com.xm98.creation.model.PlayAndSingPreviewModel
import dagger.Module
import dagger.Provides

@Module
class PlayAndSingPreviewModule constructor(@get:ActivityScope @get:Provides val view: CreationStatusContract.CreationStatusView) {


    /**
     * Returns the concrete model typed as the interface.
     */
    @Provides
    @ActivityScope
    fun asPlayAndSingPreviewModel(model: PlayAndSingPreviewModel): CreationStatusContract.CreationStatusModel {
        return model
    }



}
