/*
 * Dagger module for a content-selection activity: it publishes the constructor's tab-picker view
 * via its @Provides getter and binds the selection model to the picker contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.VoiceTabPickerContract
import com.xm98.creation.model.CreationContentSelectionModel
import dagger.Module
import dagger.Provides

@Module
class ContentSelectionModule constructor(@get:ActivityScope @get:Provides val view: VoiceTabPickerContract.VoiceTabPickerView) {


    /**
     * Same instance per activity-scoped component, returned as the interface.
     */
    @Provides
    @ActivityScope
    fun asContentSelectionModel(model: CreationContentSelectionModel): VoiceTabPickerContract.VoiceTabPickerModel {
        return model
    }



}
