/*
 * Dagger module that supplies the caller's preview view through the annotated getter and exposes
 * the preview model under the blank contract interface.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.contract.BlankContract
import com.xm98.creation.model.CreationBackgroundPreviewModel
import dagger.Module
import dagger.Provides

@Module
class BackgroundPreviewModule constructor(@get:ActivityScope @get:Provides val view: BlankContract.BlankView) {


    /**
     * Dagger builds the concrete model, and this method returns it unchanged, typed as the
     * interface.
     */
    @Provides
    @ActivityScope
    fun asBackgroundPreviewModel(model: CreationBackgroundPreviewModel): BlankContract.BlankModel {
        return model
    }



}
