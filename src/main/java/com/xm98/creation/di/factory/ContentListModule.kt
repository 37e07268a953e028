/*
 * Fragment-scoped Dagger module: the content-list view given at construction becomes the injected
 * view, and the concrete list model is served as the voice-content contract model.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.VoiceContent
import com.xm98.creation.contract.VoiceContentContract
import com.xm98.creation.model.CreationContentListModel
import dagger.Module
import dagger.Provides

@Module
class ContentListModule constructor(@get:FragmentScope @get:Provides val view: VoiceContentContract.VoiceContentView<VoiceContent>) {


    /**
     * Returns the Dagger-built model unchanged, so scope follows the component built with this
     * module.
     */
    @Provides
    @FragmentScope
    fun asContentListModel(model: CreationContentListModel): VoiceContentContract.VoiceContentModel {
        return model
    }



}
