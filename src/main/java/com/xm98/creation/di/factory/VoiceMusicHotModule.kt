/*
 * Fragment-scoped Dagger module for the hot music tab: the tab view handed in is injected directly
 * and the hot model fills the tab contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.FragmentScope
import com.xm98.creation.contract.FVoiceMusicTabContract
import com.xm98.creation.model.FVoiceMusicHotModel
import dagger.Module
import dagger.Provides

@Module
class VoiceMusicHotModule constructor(@get:FragmentScope @get:Provides val view: FVoiceMusicTabContract.FVoiceMusicTabView2) {


    /**
     * Returns the same model, typed as the interface.
     */
    @Provides
    @FragmentScope
    fun asVoiceMusicHotModel(model: FVoiceMusicHotModel): FVoiceMusicTabContract.FVoiceMusicTabModel {
        return model
    }



}
