/*
 * Dagger module for the voice-music activity: the silent-contract view passed in becomes the
 * injected view, and the music model is served as its contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.SilentContract
import com.xm98.creation.model.FVoiceMusicModel
import dagger.Module
import dagger.Provides

@Module
class VoiceMusicModule constructor(@get:ActivityScope @get:Provides val view: SilentContract.SilentView) {


    /**
     * Scoped, so one model per component.
     */
    @Provides
    @ActivityScope
    fun asVoiceMusicModel(model: FVoiceMusicModel): SilentContract.SilentModel {
        return model
    }



}
