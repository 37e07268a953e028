/*
 * Dagger module for voice preview: the text view given at construction is injected via its
 * annotated getter, and the preview model serves the text contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.CreationTextContract
import com.xm98.creation.model.FvoicePreiewModel
import dagger.Module
import dagger.Provides

@Module
class VoicePreviewModule constructor(@get:ActivityScope @get:Provides val view: CreationTextContract.CreationTextView) {


    /**
     * Returns the concrete model typed as the interface.
     */
    @Provides
    @ActivityScope
    fun asVoicePreviewModel(model: FvoicePreiewModel): CreationTextContract.CreationTextModel {
        return model
    }



}
