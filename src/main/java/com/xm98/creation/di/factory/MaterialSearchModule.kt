/*
 * Dagger module for material search at activity level: the tab-list view passed in is published
 * through the annotated getter and the search model fills the tab-list contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.bean.WorksSearchVo
import com.xm98.creation.contract.VoiceTabListContract
import com.xm98.creation.model.MaterialSearchModel
import dagger.Module
import dagger.Provides

@Module
class MaterialSearchModule constructor(@get:ActivityScope @get:Provides val view: VoiceTabListContract.VoiceTabListView<WorksSearchVo>) {


    /**
     * The model is returned unchanged; only its declared type changes.
     */
    @Provides
    @ActivityScope
    fun asMaterialSearchModel(model: MaterialSearchModel): VoiceTabListContract.VoiceTabListModel {
        return model
    }



}
