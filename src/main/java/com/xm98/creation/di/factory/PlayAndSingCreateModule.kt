/*
 * Dagger module for the play-and-sing creation screen, injecting the constructor's instrument view
 * and binding the creation model to the instrument contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.InstrumentContract
import com.xm98.creation.model.PlayAndSingCreateModel
import dagger.Module
import dagger.Provides

@Module
class PlayAndSingCreateModule constructor(@get:ActivityScope @get:Provides val view: InstrumentContract.InstrumentView2) {


    /**
     * Scoped binding, so one model per activity component.
     */
    @Provides
    @ActivityScope
    fun asPlayAndSingCreateModel(model: PlayAndSingCreateModel): InstrumentContract.InstrumentModel {
        return model
    }



}
