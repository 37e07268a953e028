/*
 * Dagger module for music search, injecting the constructor's search view and exposing the search
 * model under the search contract interface.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.MusicSearchContract
import com.xm98.creation.model.FVoiceMusicSearchModel
import dagger.Module
import dagger.Provides

@Module
class VoiceMusicSearchModule constructor(@get:ActivityScope @get:Provides val view: MusicSearchContract.MusicSearchView) {


    /**
     * Hands back the Dagger-built model unchanged, one per activity component.
     */
    @Provides
    @ActivityScope
    fun asVoiceMusicSearchModel(model: FVoiceMusicSearchModel): MusicSearchContract.MusicSearchModel2 {
        return model
    }



}
