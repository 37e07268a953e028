/*
 * Fragment-scoped Dagger module for a music list, publishing the constructor's list view and
 * binding the list model to the list contract interface.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.FragmentScope
import com.xm98.creation.contract.MusicListContract
import com.xm98.creation.model.FVoiceMusicListModel
import dagger.Module
import dagger.Provides

@Module
class VoiceMusicListModule constructor(@get:FragmentScope @get:Provides val view: MusicListContract.MusicListView) {


    /**
     * Upcast only; one instance per fragment component.
     */
    @Provides
    @FragmentScope
    fun asVoiceMusicListModel(model: FVoiceMusicListModel): MusicListContract.MusicListModel2 {
        return model
    }



}
